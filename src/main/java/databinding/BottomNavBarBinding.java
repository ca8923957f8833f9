/*
 * Wraps the bottom bar's LinearLayout; root and rootView are the same object, and getRoot returns
 * it.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

/** View binding of layout bottom_nav_bar (the tab screens' bottom bar). */
public final class BottomNavBarBinding {
    public final LinearLayout root;
    public final LinearLayout rootView;

    private BottomNavBarBinding(LinearLayout rootView) {
        this.root = rootView;
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomNavBarBinding bind(View rootView) {
        // A null view, such as an include id not found in the parent layout, is rejected here with
        // NullPointerException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BottomNavBarBinding((LinearLayout) rootView);
    }
}
