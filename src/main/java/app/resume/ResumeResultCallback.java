/*
 * Receives the result of an activity that the resume upload screen launched for a result. On a
 * successful result that carries data, it stores the returned Uri on the screen and hands it to
 * the ResumeUriCallback held in resumeRepository.
 */
package app.resume;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.resume.upload.ResumeUriCallback;

import com.belmetor.beltalix.Resume.UploadResume;

public final class ResumeResultCallback implements ActivityResultCallback {
    public final UploadResume activity;

    public ResumeResultCallback(UploadResume uploadResume) {
        this.activity = uploadResume;
    }

    @Override
    public final void onActivityResult(Object obj) {
        UploadResume activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        // Any other result code, such as a cancel, leaves selectedUri unchanged and notifies
        // nothing. A null data intent does the same.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // Only the intent is checked for null, so a null Uri from getData is still stored
                // and passed on.
                activity.selectedUri = data.getData();
                ((ResumeUriCallback) activity.resumeRepository.getValue()).onUriSelected(activity.selectedUri);
            }
        }
    }
}
