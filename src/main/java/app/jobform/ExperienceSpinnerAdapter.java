package app.jobform;

import android.widget.ArrayAdapter;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.JobFormActivity;

public final class ExperienceSpinnerAdapter extends ArrayAdapter<String> {
    // The last item is a hint and is hidden from the dropdown
    @Override
    public int getCount() {
        // An empty array gives -1 here, so items needs at least one entry; three items show two.
        return super.getCount() - 1;
    }

    public ExperienceSpinnerAdapter(JobFormActivity jobFormActivity, String[] items) {
        super(jobFormActivity, R.layout.layout_jobform_spinner_item, items);
    }
}
