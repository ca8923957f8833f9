package app.community.presenter;

import android.view.View;

import com.belmetor.beltalix.community.UserPostActivity;

/**
 * Stateless, so one shared instance serves every view it is attached to.
 */
public final class UserPostClickListener implements View.OnClickListener {
    public static final UserPostClickListener instance = new UserPostClickListener();

    @Override
    public final void onClick(View view) {
        // Only reads a static constant; a click has no other effect.
        int defaultValue = UserPostActivity.DEFAULT_INT_VALUE;
    }
}
