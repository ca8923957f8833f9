/*
 * Click handler that ends the booklet activity directly. Unlike the close handler, it logs no
 * event, starts no screen and sets no transition.
 */
package app.task.booklet;

import android.app.Activity;
import android.view.View;

import com.belmetor.beltalix.task.booklets.BookletActivity;

/**
 * Finishes the booklet screen.
 */
public final class BookletFinishClick implements View.OnClickListener {

    public final BookletActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity bookletActivity = this.activity;
        bookletActivity.finish();
    }

    public BookletFinishClick(BookletActivity bookletActivity) {
        this.activity = bookletActivity;
    }
}
