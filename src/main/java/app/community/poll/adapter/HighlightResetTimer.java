/*
 * Resets a comment row's background to white two seconds after start() is called. Ticks do
 * nothing, so the only effect comes in onFinish, which reads the holder's mainLayout and resolves
 * the white colour through the stored context.
 */
package app.community.poll.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;

import app.community.holder.CommentHolder;

public final class HighlightResetTimer extends CountDownTimer {
    public final CommentHolder holder;
    public final Context context;

    public HighlightResetTimer(CommentHolder holder, Context context) {
        super(2000L, 1000L); // 2 seconds highlight duration, countdown interval
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing
    }

    @Override
    public void onFinish() {
        // Nothing checks whether the holder still shows the same comment; the reset applies to its
        // mainLayout as it is when the two seconds are up.
        LinearLayout mainLayout = holder.mainLayout;
        mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }
}
