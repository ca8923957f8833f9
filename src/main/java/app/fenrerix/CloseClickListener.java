/*
 * On a close tap it finishes the form activity, the same single Activity.finish call that the back
 * listener makes.
 */
package app.fenrerix;

import android.app.Activity;
import android.view.View;

import com.belmetor.beltalix.fenreRixForm.FenreRixFormActivity;

public final class CloseClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		Activity activity = this.activity;
		activity.finish();
	}

	public CloseClickListener(FenreRixFormActivity activity) {
		this.activity = activity;
	}

	public final FenreRixFormActivity activity;
}
