/*
 * Click listener, shared as one INSTANCE, whose handler does nothing, so a click on the view it is
 * set on has no effect.
 */
package app.community.poll.adapter;

import android.view.View;

public final class AnsweredMultiplePollClickListener implements View.OnClickListener {
    public static final AnsweredMultiplePollClickListener INSTANCE = new AnsweredMultiplePollClickListener();

    @Override
    public final void onClick(View view) {
    }
}
