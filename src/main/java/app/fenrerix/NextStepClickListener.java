/*
 * Checks the form's answers on a next tap. It logs the whole map as JSON and prints each entry,
 * then stops at the first empty value and shows a toast. Only when no value is empty does it track
 * an analytics event. In that case it also sends the answers, the activity's job id and the
 * interview type to the view model.
 */
package app.fenrerix;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.fenreRixForm.FenreRixFormActivity;

import app.analytics.AnalyticsHelpers;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;

public final class NextStepClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		FenreRixFormActivity activity = this.activity;
		HashMap<String, String> answers = activity.fenreRixAdapter.answers;
		Log.e(Reflection.getOrCreateKotlinClass(FenreRixFormActivity.class).getSimpleName(), "Hashmap: " + new Gson().toJson(answers));
		// Every answer must be non-empty before moving on
		boolean valueCheck = true;
		Set<Map.Entry<String, String>> list = answers.entrySet();
		for (Map.Entry<String, String> entry : list) {
			String key = entry.getKey();
			String value = entry.getValue();
			String line = key + " = " + value;
			System.out.println(line);
			int length = value.length();
			final int isEmpty;
			// isEmpty is 1 only for an empty value while valueCheck is still true. Because the
			// loop breaks on the first hit, at most one toast appears.
			if (length == 0) isEmpty = valueCheck ? 1 : 0; else isEmpty = 0;
			if (isEmpty != 0) {
				Toast.makeText(activity, "Complete all steps to continue", Toast.LENGTH_SHORT).show();
				valueCheck = false;
				break;
			}
		}
		// An empty answer map never enters the loop, so it passes the check and is submitted.
		boolean answersValid = valueCheck;
		if (answersValid) {
			AnalyticsHelpers.INSTANCE.trackEvent(activity, "JOB_ELIGIBILITY_FORM_NEXT_CLICK", new HashMap<String, String>());
			activity.getViewModel().updateFormData(answers, activity.jobId, activity.interviewType);
		}
	}

	public NextStepClickListener(FenreRixFormActivity activity) {
		this.activity = activity;
	}

	public final FenreRixFormActivity activity;
}
