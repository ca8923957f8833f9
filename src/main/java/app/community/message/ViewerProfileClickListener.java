/*
 * Opens CommunityProfileActivity for the current conversation partner. The viewer fields are read
 * from the activity on each click, with the same keys and values as SenderProfileClickListener.
 */
package app.community.message;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

public final class ViewerProfileClickListener implements View.OnClickListener {
    public final CommunityUserMessageActivity activity;

    public ViewerProfileClickListener(CommunityUserMessageActivity activity) {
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
