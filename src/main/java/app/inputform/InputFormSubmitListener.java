/*
 * Forwards each click straight to the presenter's submitForm. Unlike the Next listener, it does no
 * answer validation of its own.
 */
package app.inputform;

import android.view.View;

import com.belmetor.beltalix.inputform.InputFormActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InputFormSubmitListener implements View.OnClickListener {
    public final InputFormActivity activity;

    @Override
    public final void onClick(View v) {
        InputFormActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().submitForm();
    }

    public InputFormSubmitListener(InputFormActivity inputFormActivity) {
        this.activity = inputFormActivity;
    }
}
