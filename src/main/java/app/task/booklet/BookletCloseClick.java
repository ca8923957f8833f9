/*
 * Click handler for the booklet's close control. It may first start the courses screen, then logs
 * the close, sets a fade transition and finishes the booklet activity.
 */
package app.task.booklet;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.CoursesActivity;
import com.belmetor.beltalix.task.booklets.BookletActivity;

/**
 * Closes the booklet, opening the courses screen first when needed.
 */
public final class BookletCloseClick implements View.OnClickListener {

    public final BookletActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookletActivity bookletActivity = this.activity;
        // The courses screen is started only for a booklet opened through a dynamic link.
        // Otherwise finishing just returns to the screen beneath.
        if (bookletActivity.isFromDynamicLink) {
            bookletActivity.startActivity(new Intent(bookletActivity, CoursesActivity.class));
        }
        bookletActivity.logBookletEvent("BOOKLET_ACTIVITY_CLOSE");
        bookletActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        bookletActivity.finish();
    }

    public BookletCloseClick(BookletActivity bookletActivity) {
        this.activity = bookletActivity;
    }
}
