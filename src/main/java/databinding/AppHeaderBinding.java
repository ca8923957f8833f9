/*
 * Wraps an inflated header view and its required header_layout child. bind does the lookup and the
 * cast, and the private constructor only stores them.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;

/** View binding of layout app_header (the tab screens' header). */
public final class AppHeaderBinding {
    public final RelativeLayout root;
    public final LinearLayout headerLayout;

    private AppHeaderBinding(RelativeLayout root, LinearLayout headerLayout) {
        this.root = root;
        this.headerLayout = headerLayout;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static AppHeaderBinding bind(View rootView) {
        LinearLayout headerLayout = rootView.findViewById(R.id.header_layout);
        // A missing header_layout fails at once, with the id's resource name in the message,
        // rather than as a null later.
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.header_layout));
        }
        return new AppHeaderBinding((RelativeLayout) rootView, headerLayout);
    }
}
