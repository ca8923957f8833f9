/*
 * Runs a course search from the keyboard's search action only when the trimmed query is longer
 * than two characters, and then hides the keyboard.
 */
package app.course.search;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final CourseSearchFragment searchFragment;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        CourseSearchFragment courseSearchFragment = this.searchFragment;
        Intrinsics.checkNotNullParameter(courseSearchFragment, "this$0");
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId != 3) {
            // Returning false leaves every other editor action to its default handling.
            return false;
        }
        CharSequence text = textView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "p0.text");
        // Example: " ab " trims to 2 characters and is ignored with false, while "abc" (3
        // characters) goes on to the search.
        if (StringsKt.trim(text).length() <= 2) {
            return false;
        }
        CharSequence text2 = textView.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "p0.text");
        // The text is trimmed again here, so searchCourse gets the query without surrounding
        // whitespace.
        courseSearchFragment.searchCourse(StringsKt.trim(text2).toString());
        courseSearchFragment.hideKeyboard();
        // Returning true marks the search action as consumed by this listener.
        return true;
    }

    public SearchEditorActionListener(CourseSearchFragment courseSearchFragment) {
        this.searchFragment = courseSearchFragment;
    }
}
