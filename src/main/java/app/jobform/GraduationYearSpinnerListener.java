/*
 * Keeps the activity's graduationYear field in step with the year spinner. A real pick stores the
 * selected item's text, and the hint entry stores null.
 */
package app.jobform;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.JobFormActivity;

public final class GraduationYearSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SpinnerWithHintAdapter adapter;
    public final JobFormActivity activity;

    public GraduationYearSpinnerListener(SpinnerWithHintAdapter spinnerWithHintAdapter, JobFormActivity jobFormActivity) {
        this.adapter = spinnerWithHintAdapter;
        this.activity = jobFormActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position past the adapter's count is the hint, meaning no year is chosen
        if (position == adapter.getCount()) {
            // Null marks an unset year. For example, with 10 years listed, positions 0 to 9 are
            // years and position 10 is the hint.
            activity.graduationYear = null;
        } else {
            // The text is read back from the spinner's selected item, not from the position, so
            // whatever that item's toString gives is stored.
            activity.graduationYear = ((Spinner) activity._$_findCachedViewById(R.id.sp_gradyear)).getSelectedItem().toString();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
