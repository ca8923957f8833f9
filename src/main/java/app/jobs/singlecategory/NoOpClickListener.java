/*
 * Shared click listener that ignores every click; reuse INSTANCE instead of creating new ones.
 */
package app.jobs.singlecategory;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
