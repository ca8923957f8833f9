/*
 * A shared, stateless listener that does nothing. It is set on an answered option's card so later
 * taps on that card have no effect.
 */
package app.community.poll.adapter;

import android.view.View;

public final class AnsweredOptionClickListener implements View.OnClickListener {
    public static final AnsweredOptionClickListener INSTANCE = new AnsweredOptionClickListener();

    @Override
    public final void onClick(View view) {
    }
}
