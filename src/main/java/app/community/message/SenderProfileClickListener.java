/*
 * Opens the profile screen for the person behind the current conversation. It passes the
 * activity's viewerMobile, viewerImage and viewerName, read at the moment of the click, to
 * CommunityProfileActivity.
 */
package app.community.message;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

public final class SenderProfileClickListener implements View.OnClickListener {
    public final CommunityUserMessageActivity activity;

    public SenderProfileClickListener(CommunityUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, CommunityProfileActivity.class);
        intent.putExtra("viewer_mobile", activity.viewerMobile);
        intent.putExtra("viewer_image", activity.viewerImage);
        intent.putExtra("viewer_name", activity.viewerName);
        activity.startActivity(intent);
    }
}
