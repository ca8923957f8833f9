/*
 * Switches to the practice-later screen from a layout inside the activity's dialog. It records
 * MIRROR_PRACTICE_LATER_LAYOUT with the map given at construction and then hides that dialog.
 */
package app.mirror;

import android.app.Dialog;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorLaterLayoutListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;
    public final HashMap eventProperties;

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        HashMap eventProperties = this.eventProperties;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(eventProperties, "$eventProperties");
        activity.showPracticeLater();
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MIRROR_PRACTICE_LATER_LAYOUT", eventProperties);
        Dialog dialog = activity.myDialog;
        // If myDialog was never set, a Kotlin UninitializedPropertyAccessException is thrown, but
        // only after the screen change and the event have already happened. hide keeps the dialog
        // object, unlike dismiss.
        if (dialog != null) {
            dialog.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myDialog");
            throw null;
        }
    }

    public MirrorLaterLayoutListener(MirrorTaskActivity activity, HashMap eventProperties) {
        this.activity = activity;
        this.eventProperties = eventProperties;
    }
}
