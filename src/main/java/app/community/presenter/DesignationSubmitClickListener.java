/*
 * Validates and submits a job designation typed into a prompt. Blank input shows a toast and
 * stops. Otherwise the trimmed text is saved to the profile with currently_working set to true,
 * and an analytics event records the text. A confirmation message is then shown and a
 * DesignationCountDownTimer is started for the activity.
 */
package app.community.presenter;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DesignationSubmitClickListener implements View.OnClickListener {
    public final EditText designationInput;
    public final CommunityPostActivity activity;
    public final TextView messageView;
    public final RelativeLayout messageContainer;

    @Override
    public final void onClick(View view) {
        EditText designationInput = this.designationInput;
        CommunityPostActivity activity = this.activity;
        TextView messageView = this.messageView;
        RelativeLayout messageContainer = this.messageContainer;
        Editable text;
        // A null input or null text gives null, and checkNotNull then throws, so designationInput
        // must not be null. Text that is empty after trimming is rejected.
        Integer intValue = (designationInput == null || (text = designationInput.getText()) == null) ? null : Integer.valueOf(StringsKt.trim(text).length());
        Intrinsics.checkNotNull(intValue);
        // Zero is the only value that fails here; input of three spaces trims to length 0 and is
        // rejected with the toast.
        if (intValue <= 0) {
            Toast.makeText(activity, "Designation can not be empty", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("currently_working", Boolean.TRUE);
        // The saved role is trimmed, so input of "  Nurse " stores "Nurse".
        map.put("exp_role1", StringsKt.trim(String.valueOf(designationInput != null ? designationInput.getText() : null)).toString());
        activity.getPresenter().updateUserProfile(map);
        HashMap<String, Object> map2 = new HashMap<String, Object>();
        // Unlike the profile and the message, the event gets the untrimmed text, so "  Nurse " is
        // logged with its spaces.
        map2.put("FIELD", String.valueOf(designationInput != null ? designationInput.getText() : null));
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "DESIGNATION_POPUP_INPUT_FILLED", map2);
        if (messageView != null) {
            // For input "Nurse" this shows "That's great! Nurse has been added to your job
            // profile."
            messageView.setText(new StringBuilder().append("That's great! ")
                    .append(StringsKt.trim(String.valueOf(designationInput != null ? designationInput.getText() : null)).toString())
                    .append(" has been added to your job profile.").toString());
        }
        if (messageContainer != null) {
            messageContainer.setVisibility(View.VISIBLE);
        }
        // Reached only when validation passes, after the message has been made visible.
        new DesignationCountDownTimer(activity).start();
    }

    public DesignationSubmitClickListener(EditText designationInput, CommunityPostActivity activity, TextView messageView, RelativeLayout messageContainer) {
        this.designationInput = designationInput;
        this.activity = activity;
        this.messageView = messageView;
        this.messageContainer = messageContainer;
    }
}
