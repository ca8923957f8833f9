/*
 * Handles a tap on an attendance card. It builds an ATTENDANCE_BTN_CLICK property map with the
 * user id, screen name and link. An unattended session gets a bottom popup, stored in the
 * activity's attendance_popup field and wired to PopupDismissListener and PopupLinkClickListener.
 * An attended but unrated session opens the link directly. An attended and rated session logs
 * nothing and does nothing.
 */
package app.attendance.adapter;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.belmetor.beltalix.Attendance.AttendanceActivity;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.AttendanceModel;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;
import app.attendance.PopupDismissListener;
import app.attendance.PopupLinkClickListener;
import app.prefs.AppPreferences;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CardClickListener implements View.OnClickListener {
    public final AttendanceAdapter adapter;
    /**
     * This is the model captured when the card was bound, so the click acts on that item even if
     * the adapter's list is replaced later.
     */
    public final AttendanceModel model;

    public CardClickListener(AttendanceAdapter attendanceAdapter, AttendanceModel attendanceModel) {
        this.adapter = attendanceAdapter;
        this.model = attendanceModel;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, Object> eventProperties = new HashMap<>();
        UserResponse user = ((AppPreferences) this.adapter.prefsUtil$delegate.getValue()).getUser();
        eventProperties.put("user_id", user != null ? user.getUserid() : null);
        String simpleName;
        // The adapter checks its activity for null at construction, so the simple name is always
        // the activity class name here.
        if (this.adapter.activity != null) {
            simpleName = AttendanceActivity.class.getSimpleName();
        } else {
            simpleName = null;
        }
        Intrinsics.checkNotNull(simpleName);
        eventProperties.put("activity", simpleName);
        eventProperties.put("link", this.model.getLink());
        // Example: attendance false adds video=true and shows the popup; attendance true with
        // rate_session null adds rate_session=true and opens the link.
        if (!this.model.getAttendance()) {
            eventProperties.put("video", Boolean.TRUE);
            AttendanceActivity activity = this.adapter.activity;
            String link = this.model.getLink();
            Objects.requireNonNull(activity);
            // A null link throws here, before any dialog is created.
            Intrinsics.checkNotNullParameter(link, "link");
            // Popup at the bottom of the screen that leads to the session video
            HashMap<String, Object> popupProperties = new HashMap<>();
            // This map is kept apart from eventProperties, so the popup's show, click and hide
            // events carry only ACTIVITY, without the user id or link.
            popupProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(AttendanceActivity.class).getSimpleName());
            // Each click replaces the activity's dialog with a new one; the popup listeners read
            // this field back when they fire.
            activity.attendance_popup = new Dialog(activity, R.style.MaterialDialogPopup);
            Window window = activity.attendance_popup.getWindow();
            if (window != null) {
                // A full-screen window with a transparent background leaves only the layout's
                // content visible, and the gravity set below places it at the bottom.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            Dialog popup = activity.attendance_popup;
            if (popup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("attendance_popup");
                throw null;
            }
            Window backgroundWindow = popup.getWindow();
            if (backgroundWindow != null) {
                backgroundWindow.setBackgroundDrawableResource(R.color.transparent);
            }
            popup = activity.attendance_popup;
            if (popup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("attendance_popup");
                throw null;
            }
            // The content view must be set before the findViewById below, or the button layout
            // would not be found.
            popup.setContentView(R.layout.redirect_attendance_popup);
            popup = activity.attendance_popup;
            if (popup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("attendance_popup");
                throw null;
            }
            Window gravityWindow = popup.getWindow();
            if (gravityWindow != null) {
                gravityWindow.setGravity(Gravity.BOTTOM);
            }
            popup = activity.attendance_popup;
            if (popup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("attendance_popup");
                throw null;
            }
            LinearLayout buttonLayout = (LinearLayout) popup.findViewById(R.id.popup_btn_layout);
            popup = activity.attendance_popup;
            if (popup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("attendance_popup");
                throw null;
            }
            popup.setOnDismissListener(new PopupDismissListener(activity, popupProperties));
            // If the layout has no popup_btn_layout, the popup still shows but offers no link
            // action.
            if (buttonLayout != null) {
                buttonLayout.setOnClickListener(new PopupLinkClickListener(activity, popupProperties, link));
            }
            DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
            // The show event is logged before show() is called and before the card-click event.
            manager.trackEvent(activity, "VIDEO_ATTENDANCE_ONB_POPUP_SHOW", popupProperties);
            popup = activity.attendance_popup;
            if (popup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("attendance_popup");
                throw null;
            }
            popup.show();
            manager.trackEvent(this.adapter.activity, "ATTENDANCE_BTN_CLICK", eventProperties);
        } else {
            String rate_session = this.model.getRate_session();
            // An attended session with a non-empty rating skips this block, so no event is logged
            // and no link is opened.
            if (rate_session == null || rate_session.length() == 0) {
                eventProperties.put("rate_session", Boolean.TRUE);
                DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
                manager.openLink(this.adapter.activity, this.model.getLink());
                manager.trackEvent(this.adapter.activity, "ATTENDANCE_BTN_CLICK", eventProperties);
            }
        }
    }
}
