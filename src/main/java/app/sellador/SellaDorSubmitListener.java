/*
 * Submit handler that reads the email field and, if it holds any non-whitespace text, passes it
 * with the activity's documentId, courseId and taskNumber to the presenter's showResult; otherwise
 * onSelected receives a prompt to enter an email.
 */
package app.sellador;

import android.view.View;
import android.widget.EditText;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.sellador.SellaDorActivity;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SellaDorSubmitListener implements View.OnClickListener {
    public final SellaDorActivity activity;

    public SellaDorSubmitListener(SellaDorActivity sellaDorActivity) {
        this.activity = sellaDorActivity;
    }

    @Override
    public final void onClick(View view) {
        SellaDorActivity sellaDorActivity = this.activity;
        Intrinsics.checkNotNullParameter(sellaDorActivity, "this$0");
        String email = ((EditText) sellaDorActivity._$_findCachedViewById(R.id.email)).getText().toString();
        // Only blank input is rejected; the text is not trimmed, so " a@b " reaches showResult
        // unchanged.
        if (!StringsKt.isBlank(email)) {
            sellaDorActivity.presenter.getValue().showResult(email, sellaDorActivity.documentId, sellaDorActivity.courseId, sellaDorActivity.taskNumber);
        } else {
            sellaDorActivity.onSelected("Enter your email");
        }
    }
}
