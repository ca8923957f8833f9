/*
 * Closes the full-image screen with a fade when its close control is tapped.
 */
package fullimage.listener;

import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.fullImage.FullImageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FullImageCloseListener implements View.OnClickListener {
    public final FullImageActivity activity;

    public FullImageCloseListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        // Called straight after finish so the fade animations replace the default exit transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
