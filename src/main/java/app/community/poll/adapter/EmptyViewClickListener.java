/*
 * Click listener with an empty body; INSTANCE gives callers one shared object.
 */
package app.community.poll.adapter;

import android.view.View;

public final class EmptyViewClickListener implements View.OnClickListener {
    public static final EmptyViewClickListener INSTANCE = new EmptyViewClickListener();

    public EmptyViewClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
