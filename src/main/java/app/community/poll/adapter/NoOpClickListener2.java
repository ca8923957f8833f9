package app.community.poll.adapter;

import android.view.View;

/**
 * One shared, stateless instance; onClick does nothing, so a single object serves every view.
 */
public final class NoOpClickListener2 implements View.OnClickListener {
    public static final NoOpClickListener2 instance = new NoOpClickListener2();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
