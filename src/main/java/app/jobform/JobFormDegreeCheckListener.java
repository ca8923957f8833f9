package app.jobform;

import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.JobFormActivity;

public final class JobFormDegreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final JobFormActivity activity;

    public JobFormDegreeCheckListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checking fills the degree field with a fixed sentence and resets the graduation spinner
        // to position 0. Unchecking clears the text but leaves the spinner alone.
        if (isChecked) {
            ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.autotv_degree)).setText("I don't have a degree");
            ((Spinner) activity._$_findCachedViewById(R.id.sp_gradyear)).setSelection(0);
        } else {
            ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.autotv_degree)).setText("");
        }
    }
}
