/*
 * A shared, stateless click listener whose onClick does nothing, so tapping a view that uses it
 * has no effect.
 */
package app.community.poll.adapter;

import android.view.View;

public final class PollResultClickListener implements View.OnClickListener {
    public static final PollResultClickListener instance = new PollResultClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
