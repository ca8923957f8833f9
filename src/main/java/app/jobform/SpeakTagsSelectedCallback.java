/*
 * Receives the result of the spoken-language multi-select dialog. It shows the chosen names as
 * tags in tagContainerLayoutSpeak, stores dataString as speakingLanguages, passes that value to
 * the presenter's setTitle and asks the activity to update its speaking selection. It then enables
 * submit unless both speakingLanguages and writingLanguages are empty. WriteTagsSelectedCallback
 * applies the same rule after a writing choice.
 */
package app.jobform;

import android.util.Log;

import co.lujun.androidtagview.TagContainerLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.ZalviNorActivity;

import java.util.ArrayList;
import com.abdeveloper.library.MultiSelectDialog;

public final class SpeakTagsSelectedCallback implements MultiSelectDialog.SubmitCallbackListener {
    public final ZalviNorActivity activity;

    public SpeakTagsSelectedCallback(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override // j.a.a.a_2.a_3
    public void onCancel() {
        // Cancelling only logs, so the tags, the stored languages and the submit state stay as
        // they were.
        Log.d("Multi Select : ", "Dialog cancelled");
    }

    @Override // j.a.a.a_2.a_3
    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString) {
        ((TagContainerLayout) this.activity._$_findCachedViewById(R.id.tagContainerLayoutSpeak)).setTags(selectedNames);
        // Stored first, so setTitle and the empty check below both use the new value.
        this.activity.speakingLanguages = dataString;
        this.activity.getPresenter().setTitle(this.activity.speakingLanguages);
        this.activity.updateSpeakingSelection();
        // Submitting needs at least one spoken or written language
        if (this.activity.speakingLanguages.length() == 0) {
            // Example: if speakingLanguages is empty and writingLanguages is not, this test fails
            // and control reaches setSubmitEnabled(true).
            if (this.activity.writingLanguages.length() == 0) {
                this.activity.setSubmitEnabled(false);
                return;
            }
        }
        this.activity.setSubmitEnabled(true);
    }
}
