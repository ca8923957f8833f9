/*
 * Closes the form screen on a back tap. It does this by calling finish on the activity, which is
 * held here only as a plain Activity.
 */
package app.fenrerix;

import android.app.Activity;
import android.view.View;

import com.belmetor.beltalix.fenreRixForm.FenreRixFormActivity;

public final class BackClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		Activity activity = this.activity;
		activity.finish();
	}

	public BackClickListener(FenreRixFormActivity activity) {
		this.activity = activity;
	}

	public final FenreRixFormActivity activity;
}
