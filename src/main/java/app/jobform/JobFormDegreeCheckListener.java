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
        // to its hint, past the adapter's count, so no year is kept. Unchecking clears the text
        // but leaves the spinner alone.
        if (isChecked) {
            ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.autotv_degree)).setText("I don't have a degree");
            Spinner yearSpinner = (Spinner) activity._$_findCachedViewById(R.id.sp_gradyear);
            yearSpinner.setSelection(yearSpinner.getAdapter().getCount());
        } else {
            ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.autotv_degree)).setText("");
        }
    }
}
