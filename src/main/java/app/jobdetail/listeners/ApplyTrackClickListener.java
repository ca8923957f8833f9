/*
 * Opens the bottom-sheet popup that warns about limited apply chances before a job application,
 * and wires its two buttons. Two analytics events bracket the work: the click is logged first, and
 * the popup-opened event only after the dialog is shown. The dialog is stored on the activity,
 * replacing any earlier one. Its content view must be set before the buttons and layouts are
 * looked up, since they live in that layout. The continue and not-now listeners share one event
 * map whose only entry is the activity's simple class name.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ApplyTrackClickListener implements View.OnClickListener {
    public final JobDetailActivity activity;

    public ApplyTrackClickListener(JobDetailActivity jobDetailActivity) {
        this.activity = jobDetailActivity;
    }

    public final void onClick(View view) {
        JobDetailActivity jobDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(jobDetailActivity, "this$0");
        HashMap clickProperties = new HashMap();
        clickProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(JobDetailActivity.class).getSimpleName());
        DeeplinkNudgeManager.INSTANCE.trackEvent(jobDetailActivity, "APPLY_BTN_CLICK_FOR_TRACK", clickProperties);
        // A separate map with the same entry; this one goes to the popup's listeners and to the
        // opened event.
        HashMap eventProperties = new HashMap();
        eventProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(JobDetailActivity.class).getSimpleName());
        jobDetailActivity.dialog = new Dialog(jobDetailActivity, R.style.MaterialDialogSheet);
        Window window = jobDetailActivity.dialog.getWindow();
        if (window != null) {
            // Full width with content height; together with the bottom gravity below, the dialog
            // sits as a sheet at the foot of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window backgroundWindow = jobDetailActivity.dialog.getWindow();
        if (backgroundWindow != null) {
            backgroundWindow.setBackgroundDrawableResource(R.color.transparent);
        }
        jobDetailActivity.dialog.setContentView(R.layout.track_apply_job_popup);
        Window gravityWindow = jobDetailActivity.dialog.getWindow();
        if (gravityWindow != null) {
            gravityWindow.setGravity(Gravity.BOTTOM);
        }
        // findViewById on the dialog returns null for an id absent from the layout, so every view
        // below is null-checked before use.
        CardView continueButton = (CardView) jobDetailActivity.dialog.findViewById(R.id.track_apply_continue_apply_btn);
        CardView notNowButton = (CardView) jobDetailActivity.dialog.findViewById(R.id.track_apply_not_now_btn);
        CardView appliedButton = (CardView) jobDetailActivity.dialog.findViewById(R.id.track_apply_applied_btn);
        LinearLayout firstLayout = (LinearLayout) jobDetailActivity.dialog.findViewById(R.id.first_layout_before_apply);
        LinearLayout secondLayout = (LinearLayout) jobDetailActivity.dialog.findViewById(R.id.second_layout_after_apply);
        TextView thirdPointText = (TextView) jobDetailActivity.dialog.findViewById(R.id.text_third_point);
        if (thirdPointText != null) {
            // The red bold span is rendered, not shown as tags.
            thirdPointText.setText(HtmlCompat.fromHtml("There are <font color='red'><b>limited chances</b></font> to apply for Jobs ; each application deducts 1 chance, so apply thoughtfully", HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        if (continueButton != null) {
            // The same view is passed as both continue and apply button, so continuing hides the
            // button that was tapped.
            continueButton.setOnClickListener(new ApplyContinueListener(firstLayout, continueButton, notNowButton, secondLayout, jobDetailActivity, appliedButton, eventProperties));
        }
        if (notNowButton != null) {
            notNowButton.setOnClickListener(new ApplyNotNowClick(jobDetailActivity, eventProperties));
        }
        jobDetailActivity.dialog.show();
        DeeplinkNudgeManager.INSTANCE.trackEvent(jobDetailActivity, "APPLY_TRACK_POPUP_OPENED", eventProperties);
    }
}
