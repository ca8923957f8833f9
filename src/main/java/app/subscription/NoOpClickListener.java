/*
 * Click listener that ignores every click. A single shared INSTANCE serves all uses, since the
 * listener holds no state.
 */
package app.subscription;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    // Intentionally ignores the click
    @Override
    public final void onClick(View it) {
    }
}
