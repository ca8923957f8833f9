/*
 * Click handler that performs no action, shared through one static instance.
 */
package app.community.presenter;

import android.view.View;

public final class EmptyPostClickListener implements View.OnClickListener {
    public static final EmptyPostClickListener instance = new EmptyPostClickListener();

    @Override
    public final void onClick(View view) {
    }
}
