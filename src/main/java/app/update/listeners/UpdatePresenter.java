/*
 * Forwards lifecycle events to the view: onStart calls onAttach and onStop calls onDetach. When
 * the view is null, both do nothing.
 */
package app.update.listeners;

import android.content.Context;

import app.ui.callbacks.LifecycleCallbacks;
import app.ui.callbacks.ViewCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePresenter implements LifecycleCallbacks {
    public ViewCallbacks view;

    public UpdatePresenter(Context context, ViewCallbacks viewCallbacks) {
        // The context is only checked for null and is not kept.
        Intrinsics.checkNotNullParameter(context, "context");
        this.view = viewCallbacks;
    }

    @Override
    public void onStart() {
        ViewCallbacks viewCallbacks = this.view;
        if (viewCallbacks != null) {
            viewCallbacks.onAttach();
        }
    }

    @Override
    public void onStop() {
        ViewCallbacks viewCallbacks = this.view;
        if (viewCallbacks != null) {
            viewCallbacks.onDetach();
        }
    }
}
