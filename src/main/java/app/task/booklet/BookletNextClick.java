/*
 * Click handler that advances the booklet by one task. It then refreshes the navigation buttons
 * and progress and gives a short vibration.
 */
package app.task.booklet;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.data.model.BookletTask;
import com.belmetor.beltalix.task.booklets.BookletActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the booklet to the next task, if there is one.
 */
public final class BookletNextClick implements View.OnClickListener {

    public final BookletActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookletActivity bookletActivity = this.activity;
        int currentIndex = bookletActivity.currentIndex;
        ArrayList<BookletTask> releasedItems = bookletActivity.tasks;
        // Throws if the task list was never set, instead of reading the size of null.
        Intrinsics.checkNotNull(releasedItems);
        // The index advances only while a later task exists. With 3 tasks, index 2 is the last, so
        // 2 < 2 fails and the index stays put. The log, refresh and vibration below still run on
        // the last task.
        if (currentIndex < releasedItems.size() - 1) {
            bookletActivity.currentIndex++;
            bookletActivity.navigateToTask();
        }
        bookletActivity.logBookletEvent("BOOKLET_ACTIVITY_NEXT");
        bookletActivity.updateNavigationButtons();
        bookletActivity.updateProgress();
        Vibrator vibrator = bookletActivity.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }
    }

    public BookletNextClick(BookletActivity bookletActivity) {
        this.activity = bookletActivity;
    }
}
