/*
 * Receives an activity result and, when the result is OK and carries an Intent, passes that
 * Intent's data URI to the form view model's uploadResume.
 */
package app.fenrerix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belmetor.beltalix.fenreRixForm.FenreRixFormActivity;

public final class ActivityResultHandler implements ActivityResultCallback {
	@Override
	public void onActivityResult(Object o) {
		ActivityResult it = (ActivityResult) o;
		FenreRixFormActivity activity = this.activity;
		// Cancelled or failed picks are ignored.
		if (it.getResultCode() == Activity.RESULT_OK) {
			Intent result = it.getData();
			// A successful result without an Intent has no URI to pass on, so the handler returns
			// without uploading.
			if (result == null) return;
			Uri resumeUri = result.getData();
			activity.getViewModel().uploadResume(resumeUri);
		}
	}

	public ActivityResultHandler(FenreRixFormActivity activity) {
		this.activity = activity;
	}

	public final FenreRixFormActivity activity;
}
