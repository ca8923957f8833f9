/*
 * Click handler for the contacts button on the invite screen: with contact permission granted it
 * asks the presenter to retry, otherwise it requests READ_CONTACTS on Android M and later.
 */
package app.halloffame.quizinvite;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.belmetor.beltalix.halloffame.hofFriend.quizinvite.QuizInviteActivity;

public final class ContactsPermissionClickListener implements View.OnClickListener {
    public final QuizInviteActivity activity;

    public ContactsPermissionClickListener(QuizInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.hasContactPermission()) {
            activity.getPresenter().onRetry();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 100 marks this request when the activity receives the permission
            // result.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CONTACTS"}, 100);
        }
    }
}
