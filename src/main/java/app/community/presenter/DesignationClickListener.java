/*
 * Handles a choice in a designation popup. The chosen option is read from an IntRef shared with
 * the code that built this listener, so its value at click time decides the role. That role is
 * shown in the answer text, sent to the presenter as a profile update and recorded in an analytics
 * event. Afterwards the layout is shown and a new DesignationDialogTimer is started for the
 * activity. The text view and the layout may be null; the activity and its presenter may not.
 */
package app.community.presenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

public final class DesignationClickListener implements View.OnClickListener {

    public final CommunityPostActivity activity;
    public final Ref.IntRef questionNo;
    public final TextView answerText;
    public final RelativeLayout layout;

    @Override
    public final void onClick(View view) {
        CommunityPostActivity activity = this.activity;
        Ref.IntRef questionNo = this.questionNo;
        TextView textView = this.answerText;
        RelativeLayout relativeLayout = this.layout;
        // eventParams goes to analytics and hashParams to the profile update; currently_working is
        // true for every option.
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        HashMap<String, Object> hashParams = new HashMap<>();
        hashParams.put("currently_working", true);
        // Options 1 to 6 map to Analytics, Operations, HR, Finance, Marketing and Sales. For
        // example, 4 sets exp_role1 to "Finance", shows the Finance message and records FIELD
        // "Finance".
        int option = questionNo.element;
        if (option == 1) {
            if (textView != null) {
                textView.setText("That's great! Analytics has been added to your job profile.");
            }
            hashParams.put("exp_role1", "Analytics");
            activity.getPresenter().updateProfile(hashParams);
            eventParams.put("FIELD", "Analytics");
            eventParams.put("OPTION", "YES");
        } else if (option == 2) {
            if (textView != null) {
                textView.setText("That's great! Operations has been added to your job profile.");
            }
            hashParams.put("exp_role1", "Operations");
            activity.getPresenter().updateProfile(hashParams);
            eventParams.put("FIELD", "Operations");
            eventParams.put("OPTION", "YES");
        } else if (option == 3) {
            if (textView != null) {
                textView.setText("That's great! HR has been added to your job profile.");
            }
            hashParams.put("exp_role1", "HR");
            activity.getPresenter().updateProfile(hashParams);
            eventParams.put("FIELD", "HR");
            eventParams.put("OPTION", "YES");
        } else if (option == 4) {
            if (textView != null) {
                textView.setText("That's great! Finance has been added to your job profile.");
            }
            hashParams.put("exp_role1", "Finance");
            activity.getPresenter().updateProfile(hashParams);
            eventParams.put("FIELD", "Finance");
            eventParams.put("OPTION", "YES");
        } else if (option == 5) {
            if (textView != null) {
                textView.setText("That's great! Marketing has been added to your job profile.");
            }
            hashParams.put("exp_role1", "Marketing");
            activity.getPresenter().updateProfile(hashParams);
            eventParams.put("FIELD", "Marketing");
            eventParams.put("OPTION", "YES");
        } else if (option == 6) {
            if (textView != null) {
                textView.setText("That's great! Sales has been added to your job profile.");
            }
            hashParams.put("exp_role1", "Sales");
            activity.getPresenter().updateProfile(hashParams);
            eventParams.put("FIELD", "Sales");
            eventParams.put("OPTION", "YES");
        } else {
            if (textView != null) {
                textView.setText("That's great! Customer Support has been added to your job profile.");
            }
            hashParams.put("exp_role1", "Customer Support");
            activity.getPresenter().updateProfile(hashParams);
            eventParams.put("FIELD", "Customer Support");
            eventParams.put("OPTION", "YES");
        }
        // The layout becomes visible only after the message and the update request are in place.
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.VISIBLE);
        }
        // Each click starts its own timer, so two clicks start two timers.
        new DesignationDialogTimer(activity).start();
        // OPTION is "YES" on every path, and the event is sent only after the profile update has
        // been requested.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "DESIGNATION_POPUP_OPTION_CLICK", eventParams);
    }

    public DesignationClickListener(CommunityPostActivity activity, Ref.IntRef questionNo, TextView answerText, RelativeLayout layout) {
        this.activity = activity;
        this.questionNo = questionNo;
        this.answerText = answerText;
        this.layout = layout;
    }
}
