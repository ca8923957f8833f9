/*
 * Click handler that steps the booklet back one task. It first puts the regular next control back
 * in the bottom bar in place of the finish card. It then refreshes navigation and progress and
 * vibrates briefly.
 */
package app.task.booklet;

import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.task.booklets.BookletActivity;

/**
 * Moves the booklet back to the previous task, if there is one.
 */
public final class BookletPrevClick implements View.OnClickListener {

    public final BookletActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookletActivity bookletActivity = this.activity;
        ((CardView) bookletActivity.findViewById(R.id.layout_booklet_bottom).findViewById(R.id.finish_last)).setVisibility(View.GONE);
        ((ImageView) bookletActivity.findViewById(R.id.layout_booklet_bottom).findViewById(R.id.next_basic)).setVisibility(View.VISIBLE);
        int currentIndex = bookletActivity.currentIndex;
        // At index 0 the task doesn't change. The bottom-bar swap above, the log, the refresh and
        // the vibration still happen.
        if (currentIndex > 0) {
            bookletActivity.currentIndex = currentIndex - 1;
            bookletActivity.navigateToTask();
        }
        bookletActivity.logBookletEvent("BOOKLET_ACTIVITY_PREV");
        bookletActivity.updateNavigationButtons();
        bookletActivity.updateProgress();
        // The vibration is skipped when the activity has no vibrator.
        Vibrator vibrator = bookletActivity.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }
    }

    public BookletPrevClick(BookletActivity bookletActivity) {
        this.activity = bookletActivity;
    }
}
