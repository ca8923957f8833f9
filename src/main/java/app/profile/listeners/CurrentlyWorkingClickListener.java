package app.profile.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

/**
 * Locks or unlocks the designation and company fields to match the currently-working checkbox.
 * Checked disables both and gives them the grey border. Unchecked enables them with the yellow
 * border.
 */
public final class CurrentlyWorkingClickListener implements View.OnClickListener {
    public final EditUserProfileActivity activity;

    public CurrentlyWorkingClickListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A CheckBox toggles its state before it calls its click listener, so isChecked() here is
        // the state after this click.
        if (((CheckBox) activity._$_findCachedViewById(R.id.user_work_exp_check_box)).isChecked()) {
            ((EditText) activity._$_findCachedViewById(R.id.edit_user_designation)).setEnabled(false);
            ((EditText) activity._$_findCachedViewById(R.id.edit_user_designation)).setBackgroundResource(R.drawable.white_background_grey_heavy_border);
            ((EditText) activity._$_findCachedViewById(R.id.edit_user_company_name)).setEnabled(false);
            ((EditText) activity._$_findCachedViewById(R.id.edit_user_company_name)).setBackgroundResource(R.drawable.white_background_grey_heavy_border);
        } else {
            ((EditText) activity._$_findCachedViewById(R.id.edit_user_designation)).setEnabled(true);
            ((EditText) activity._$_findCachedViewById(R.id.edit_user_designation)).setBackgroundResource(R.drawable.white_background_yellow_heavy_border);
            ((EditText) activity._$_findCachedViewById(R.id.edit_user_company_name)).setEnabled(true);
            ((EditText) activity._$_findCachedViewById(R.id.edit_user_company_name)).setBackgroundResource(R.drawable.white_background_yellow_heavy_border);
        }
        // Logged on every click, whether the box was checked or cleared.
        ViewHelpersKt.trackEditProfileEvent(DeeplinkNudgeManager.INSTANCE, activity, "CURRENTLY_WORKING_SELECTED");
    }
}
