/*
 * Click handler that opens the placement preference popup on the job tracking screen. It logs the
 * click, and if the activity has no placementData it only shows a toast asking the user to fill in
 * preferences. Otherwise it replaces any earlier popup with a new bottom-aligned dialog stored in
 * the activity's dialog field and fills the location, salary and role lines from placementData. It
 * then wires the close button and dismiss listener that hide the dialog, logs an open event and
 * shows it.
 */
package app.jobs.tracking;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.PlacementData;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.view.helpers.ViewHelpersKt;
import kotlin.text.StringsKt;

public final class PlacementFormOpenClickListener implements View.OnClickListener {
    public final TrackJobActivity activity;

    @Override
    public final void onClick(View view) {
        TrackJobActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        // The click is logged before the data check, so it is recorded even when only the toast is
        // shown.
        deeplinkNudgeManager.trackEvent(activity, "PLACEMENT_FORM_POPUP_CLICKED", new HashMap<>());
        PlacementData placementData = activity.placementData;
        if (placementData != null) {
            Dialog previousDialog = activity.dialog;
            if (previousDialog != null) {
                // The old dialog's dismiss listener is cleared first, so dismissing it while
                // swapping popups does not log a closed event.
                previousDialog.setOnDismissListener(null);
                previousDialog.dismiss();
            }
            // The new dialog is assigned to activity.dialog in the same expression, so the close
            // and dismiss listeners, which read that field, act on this dialog.
            Window window = (activity.dialog = new Dialog(activity, R.style.MaterialDialogPopup)).getWindow();
            if (window != null) {
                // Sets the dialog to full width, with its height fitting the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            Dialog dialog = activity.dialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placementFormPopup");
                throw null;
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                window3.setBackgroundDrawableResource(R.color.transparent);
            }
            Dialog dialog2 = activity.dialog;
            if (dialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placementFormPopup");
                throw null;
            }
            // setContentView must come before the findViewById calls below, because until then the
            // dialog has no views to find.
            dialog2.setContentView(R.layout.popup_student_interview_application_form);
            Dialog dialog3 = activity.dialog;
            if (dialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placementFormPopup");
                throw null;
            }
            Window window4 = dialog3.getWindow();
            if (window4 != null) {
                window4.setGravity(Gravity.BOTTOM);
            }
            Dialog dialog4 = activity.dialog;
            if (dialog4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placementFormPopup");
                throw null;
            }
            // Each lookup returns null if the layout lacks the id, so every setText and the click
            // listener below are guarded.
            TextView textView = (TextView) dialog4.findViewById(R.id.user_pref_locations);
            Dialog dialog5 = activity.dialog;
            if (dialog5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placementFormPopup");
                throw null;
            }
            LinearLayout linearLayout = (LinearLayout) dialog5.findViewById(R.id.back_button_layout);
            Dialog dialog6 = activity.dialog;
            if (dialog6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placementFormPopup");
                throw null;
            }
            // rolesMissing stays true, meaning "show placeholder", unless roles_selected is non-null and
            // non-empty.
            boolean rolesMissing = true;
            TextView textView2 = (TextView) dialog6.findViewById(R.id.user_pref_salary);
            Dialog dialog7 = activity.dialog;
            if (dialog7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placementFormPopup");
                throw null;
            }
            TextView textView3 = (TextView) dialog7.findViewById(R.id.user_pref_roles);
            String locations_selected = placementData.getLocations_selected();
            boolean locationsMissing = locations_selected == null || locations_selected.length() == 0;
            if (!locationsMissing) {
                if (textView != null) {
                    String locations_selected2 = placementData.getLocations_selected();
                    // Each comma becomes " | ", so Pune,Delhi is shown as Pune | Delhi.
                    textView.setText(locations_selected2 == null ? null : StringsKt.replace(locations_selected2, ",", " | ", false));
                }
            } else if (textView != null) {
                // Null or empty locations show the placeholder text instead.
                textView.setText("Not Yet Filled");
            }
            String salary_expectation = placementData.getSalary_expectation();
            boolean salaryMissing = salary_expectation == null || salary_expectation.length() == 0;
            if (!salaryMissing) {
                if (textView2 != null) {
                    // A value of 500000 is shown as Rs.500000 / annum, because the value is
                    // appended as is, with no number formatting.
                    textView2.setText(ViewHelpersKt.newBuilderWithString("Rs.").append(placementData.getSalary_expectation()).append(" / annum").toString());
                }
            } else if (textView2 != null) {
                textView2.setText("Not Yet Filled");
            }
            String roles_selected = placementData.getRoles_selected();
            // A non-empty roles value clears rolesMissing, and the roles are then joined with " |
            // " the same way as locations.
            if (roles_selected != null && roles_selected.length() != 0) {
                rolesMissing = false;
            }
            if (!rolesMissing) {
                if (textView3 != null) {
                    String roles_selected2 = placementData.getRoles_selected();
                    textView3.setText(roles_selected2 == null ? null : StringsKt.replace(roles_selected2, ",", " | ", false));
                }
            } else if (textView3 != null) {
                textView3.setText("Not Yet Filled");
            }
            Dialog dialog8 = activity.dialog;
            if (dialog8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placementFormPopup");
                throw null;
            }
            // Dismissing this dialog, for example with the back key, logs the closed event and
            // hides the dialog through PlacementFormDismissListener.
            dialog8.setOnDismissListener(new PlacementFormDismissListener(activity));
            if (linearLayout != null) {
                // The back button layout hides the dialog without dismissing it, so the dialog
                // stays in activity.dialog until the next open replaces it.
                linearLayout.setOnClickListener(new PlacementFormCloseClickListener(activity));
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            // The ACTIVITY property is the simple class name, TrackJobActivity.
            hashMap.put("ACTIVITY", Reflection.getOrCreateKotlinClass(TrackJobActivity.class).getSimpleName());
            deeplinkNudgeManager.trackEvent(activity, "PLACEMENT_FORM_POPUP_OPEN", hashMap);
            Dialog dialog9 = activity.dialog;
            if (dialog9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placementFormPopup");
                throw null;
            }
            // The dialog is shown only after its content, text and listeners are all set.
            dialog9.show();
            return;
        }
        // Reached only when placementData is null, in which case no dialog is created or changed.
        activity.showToast("Please fill your preference First", 0);
    }

    public PlacementFormOpenClickListener(TrackJobActivity trackJobActivity) {
        this.activity = trackJobActivity;
    }
}
