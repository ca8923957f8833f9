/*
 * Runs once just before the task slide image draws and removes itself. It then compares the
 * image's height with the scroll view's height and tells the presenter to toggle on when the
 * difference is small.
 */
package app.jobform;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.JobFormActivity;

public final class TaskSlidePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final JobFormActivity activity;

    public TaskSlidePreDrawListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public boolean onPreDraw() {
        // Removing a listener from a dead observer throws, so removal happens only while the
        // observer is alive.
        if (((SimpleDraweeView) activity._$_findCachedViewById(R.id.taskSlide)).getViewTreeObserver().isAlive()) {
            ((SimpleDraweeView) activity._$_findCachedViewById(R.id.taskSlide)).getViewTreeObserver()
                    .removeOnPreDrawListener(this);
        }
        // The image almost fits inside the scroll view, so no scrolling is needed
        if (((SimpleDraweeView) activity._$_findCachedViewById(R.id.taskSlide)).getHeight()
                - ((ScrollView) activity._$_findCachedViewById(R.id.image_scroll)).getHeight() < 10) {
            // Heights of 805 and 800 give 5, which is under 10, so this fires; 820 and 800 give
            // 20, so it does not. A negative difference, such as 500 against 600, also fires.
            activity.getPresenter().onToggle(true);
        }
        return true;
    }
}
