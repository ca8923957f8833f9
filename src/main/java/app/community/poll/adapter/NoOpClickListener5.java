/*
 * Click listener whose onClick does nothing; it holds no state, so one shared instance serves
 * every caller.
 */
package app.community.poll.adapter;

import android.view.View;

public final class NoOpClickListener5 implements View.OnClickListener {
    public static final NoOpClickListener5 instance = new NoOpClickListener5();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
