/*
 * Receives the choices from the describe multi-select dialog. The names become tags in the
 * describe container, the trimmed data string goes into the activity's describe field, and the
 * activity then refreshes that selection.
 */
package app.jobform;

import android.util.Log;

import co.lujun.androidtagview.TagContainerLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.JobFormActivity;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import com.abdeveloper.library.MultiSelectDialog;

public final class JobFormTagSelectListener implements MultiSelectDialog.SubmitCallbackListener {
    public final JobFormActivity activity;

    public JobFormTagSelectListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString) {
        ((TagContainerLayout) this.activity._$_findCachedViewById(R.id.tagContainerLayoutDescribe)).setTags(selectedNames);
        this.activity.describe = StringsKt.trim(dataString).toString();
        // Runs after the field is set so that the refresh reads the new value.
        this.activity.updateDescribeSelection();
    }

    @Override
    public void onCancel() {
        // A cancel changes nothing and is only logged.
        Log.d("Multi Select : ", "Dialog cancelled");
    }
}
