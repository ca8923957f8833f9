/*
 * Waits for the image scroll view's draw pass and unregisters itself there. It then hands over to
 * a listener on the task slide image, which compares the two heights.
 */
package app.jobform;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.JobFormActivity;

public final class JobFormScrollPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final JobFormActivity activity;

    public JobFormScrollPreDrawListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public boolean onPreDraw() {
        // Removing a listener from a dead observer throws, so removal is guarded by the alive
        // check; removing it makes this run once.
        if (((ScrollView) activity._$_findCachedViewById(R.id.image_scroll)).getViewTreeObserver().isAlive()) {
            ((ScrollView) activity._$_findCachedViewById(R.id.image_scroll)).getViewTreeObserver()
                    .removeOnPreDrawListener(this);
        }
        ((SimpleDraweeView) activity._$_findCachedViewById(R.id.taskSlide)).getViewTreeObserver()
                .addOnPreDrawListener(new TaskSlidePreDrawListener(activity));
        // Returning true lets the current frame go ahead and draw.
        return true;
    }
}
