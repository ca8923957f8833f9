/*
 * Click handler that starts the job form from the view-profile screen and marks the intent so the
 * form can tell where it was opened from.
 */
package app.profile.viewprofile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.jobform.JobFormActivity;
import com.belmetor.beltalix.profile.viewProfile.ViewProfileActivity;

public final class ViewProfileJobFormClickListener implements View.OnClickListener {
    public final ViewProfileActivity activity;

    public ViewProfileJobFormClickListener(ViewProfileActivity viewProfileActivity) {
        this.activity = viewProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity2 = this.activity;
        Intent intent = new Intent(activity2, JobFormActivity.class);
        // Boolean extra under the key from_view_profile; a reader must use the same key and type
        // to see true.
        intent.putExtra("from_view_profile", true);
        activity2.startActivity(intent);
    }
}
