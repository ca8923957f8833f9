/*
 * Update dialog button handler. Whichever button is pressed is ignored; it resolves the activity's
 * lazily created view model and calls onStart on it when it is non-null.
 */
package app.update.listeners;

import android.content.DialogInterface;

import com.belmetor.beltalix.update.UpdateActivity;

import app.ui.callbacks.LifecycleCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final UpdateActivity activity;

    public UpdateDialogClickListener(UpdateActivity updateActivity) {
        this.activity = updateActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        UpdateActivity updateActivity = this.activity;
        Intrinsics.checkNotNullParameter(updateActivity, "this$0");
        // getValue() creates the value on first access. The cast fails with ClassCastException if
        // the value is not LifecycleCallbacks.
        LifecycleCallbacks value = (LifecycleCallbacks) updateActivity.viewModelLazy.getValue();
        if (value != null) {
            value.onStart();
        }
    }
}
