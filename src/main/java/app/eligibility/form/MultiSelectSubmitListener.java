/*
 * Submits a multi-select answer: when the selections list is non-empty it passes the question
 * text, both option lists and the key to the adapter's listener, otherwise it shows a short error
 * toast.
 */
package app.eligibility.form;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.data.model.Question;

import java.util.ArrayList;
import java.util.List;

public final class MultiSelectSubmitListener implements View.OnClickListener {
    /**
     * Only checked for being non-null and non-empty; its contents are not passed on.
     */
    public final List selections;
    public final EligibilityFormAdapter holder;
    public final Question question;
    /**
     * multiSelectList and preSelectedList go to onMultiSelectChanged unchanged, in that order.
     */
    public final ArrayList multiSelectList;
    public final ArrayList preSelectedList;
    public final Context context;

    public MultiSelectSubmitListener(
            List selections,
            EligibilityFormAdapter holder,
            Question question,
            ArrayList multiSelectList,
            ArrayList preSelectedList,
            Context context
    ) {
        this.selections = selections;
        this.holder = holder;
        this.question = question;
        this.multiSelectList = multiSelectList;
        this.preSelectedList = preSelectedList;
        this.context = context;
    }

    @Override
    public final void onClick(View it) {
        // A null or empty selections list takes the toast branch, so the callback never fires in
        // that case.
        if (this.selections != null && !this.selections.isEmpty()) {
            EligibilityFormAdapter.FormListener callback = this.holder.listener;
            String questionText = this.question.getQuestion_text();
            // Null question text and a null key are each replaced by "" before the call.
            String text = questionText == null ? "" : questionText;
            String key = this.question.getKey();
            callback.onMultiSelectChanged(text, this.multiSelectList, this.preSelectedList, key != null ? key : "");
        } else {
            Toast.makeText(this.context, "Some error occurred", Toast.LENGTH_SHORT).show();
        }
    }
}
