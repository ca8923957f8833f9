/*
 * Logout button handler for a navigation drawer. It shows a dialog from logout_dialog that cannot
 * be dismissed by touching outside it, sized to 90% of screen width and full screen height. Its
 * dismissal is tied to the activity's decor view detaching. The handler then closes the drawer,
 * logs LOGOUT_BTN_CLICKED and launches the logout coroutine. Apart from the detach callback,
 * nothing here dismisses the dialog.
 */
package app.analytics;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.drawerlayout.widget.DrawerLayout;

import com.belmetor.beltalix.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final /* synthetic */ class LogoutDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ Activity f$0;
    public final /* synthetic */ DrawerLayout f$1;

    public /* synthetic */ LogoutDialogClickListener(Activity activity, DrawerLayout drawerLayout) {
        this.f$0 = activity;
        this.f$1 = drawerLayout;
    }

    public final void onClick(View view) {
        Activity activity = this.f$0;
        DrawerLayout drawerLayout = this.f$1;
        Intrinsics.checkNotNullParameter(activity, "$context");
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        Dialog dialog = new Dialog(activity, R.style.MaterialDialogSheet);
        Window window = dialog.getWindow();
        if (window != null) {
            // This MATCH_PARENT / WRAP_CONTENT layout is overwritten by the explicit pixel size
            // set further down.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setGravity(Gravity.CENTER);
        }
        dialog.setContentView(R.layout.logout_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // Pixel sizes come from display metrics, e.g. a 1080 x 2340 screen gives 972 x 2340; the
        // 1.0 factor keeps the full height.
        int width = (int) (((double) activity.getResources().getDisplayMetrics().widthPixels) * 0.9d);
        int height = (int) (((double) activity.getResources().getDisplayMetrics().heightPixels) * 1.0d);
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            window3.setLayout(width, height);
        }
        dialog.show();
        // The dialog is dismissed when the decor view detaches, such as when the activity's window
        // goes away, so it does not outlive that window.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                dialog.dismiss();
            }
        });
        // drawerLayout is used without a null check, so the caller must supply a non-null drawer.
        drawerLayout.closeDrawer(Gravity.START);
        deeplinkNudgeManager.trackEvent(activity, "LOGOUT_BTN_CLICKED", new HashMap<>());
        // Tracking has already run at this point, so the event is recorded before any logout work
        // in the coroutine begins.
        new LogoutCoroutine(activity).launch();
    }
}
