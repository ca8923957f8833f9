/*
 * Handles the document picker's result. On success with data, it stores the picked URI in the
 * activity, reveals the resume text, relabels the upload button and passes the URI to the
 * presenter's showImage.
 */
package app.jobform;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.ZalviNorActivity;

public final class ZalviNorResumeResultCallback implements ActivityResultCallback {
    public final ZalviNorActivity activity;

    public ZalviNorResumeResultCallback(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Cancelled or failed picks leave the earlier URI and labels as they were.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A successful result with no intent is ignored as well, so resumeUri is never set to
            // a missing value here.
            if (data != null) {
                activity.resumeUri = data.getData();
                ((TextView) activity._$_findCachedViewById(R.id.resume_text)).setVisibility(View.VISIBLE);
                ((TextView) activity._$_findCachedViewById(R.id.btn_resume_upload)).setText("Upload New Resume");
                // The URI is read back from the activity field just written, so the presenter
                // receives the same value that was stored.
                activity.getPresenter().showImage(activity.resumeUri);
            }
        }
    }
}
