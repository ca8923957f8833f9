/*
 * Click listener with an empty body, shared through its single static instance, so clicks routed
 * to it have no effect.
 */
package app.community.presenter;

import android.view.View;

public final class UserPostClickListener implements View.OnClickListener {
    public static final UserPostClickListener instance = new UserPostClickListener();

    @Override
    public final void onClick(View view) {
    }
}
