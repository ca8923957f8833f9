/*
 * Click listener that does nothing; the shared INSTANCE2 lets views reuse one object.
 */
package app.community.poll.adapter;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE2 = new EmptyClickListener();

    public EmptyClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
