/*
 * Stores the text picked in the sp_role spinner in the activity's role field, or null when the
 * hint entry is picked. Unlike ExperienceSpinnerListener, it changes no other views.
 */
package app.jobform;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.JobFormActivity;

public final class RoleSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RoleSpinnerAdapter adapter;
    public final JobFormActivity activity;

    public RoleSpinnerListener(RoleSpinnerAdapter roleAdapter, JobFormActivity jobFormActivity) {
        this.adapter = roleAdapter;
        this.activity = jobFormActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // The position past the adapter's count is the hidden hint entry
        if (position == this.adapter.getCount()) {
            // null means no role is chosen.
            this.activity.role = null;
            // The early return skips reading the selected item for the hint entry.
            return;
        }
        JobFormActivity jobFormActivity = this.activity;
        Spinner spinner = (Spinner) jobFormActivity._$_findCachedViewById(R.id.sp_role);
        // role holds the item's label exactly as it appears in the list.
        jobFormActivity.role = spinner.getSelectedItem().toString();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView adapterView) {
    }
}
