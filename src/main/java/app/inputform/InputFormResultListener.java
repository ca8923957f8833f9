/*
 * Receives a launched activity's result for the input form. When the result is OK and carries a
 * data Intent, the Intent's Uri goes to the presenter's handleFileResult.
 */
package app.inputform;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belmetor.beltalix.inputform.InputFormActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InputFormResultListener implements ActivityResultCallback<ActivityResult> {
    public final InputFormActivity activity;

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        InputFormActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Cancelled picks are ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            // A missing data Intent is skipped without notice. The Uri is passed on unchecked and
            // may be null.
            if (intent != null) {
                Uri uri = intent.getData();
                this$0.getPresenter().handleFileResult(uri);
            }
        }
    }

    public InputFormResultListener(InputFormActivity inputFormActivity) {
        this.activity = inputFormActivity;
    }
}
