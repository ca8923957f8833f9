/*
 * Handles a tap on the first choice of a two-option question: it highlights that choice in the
 * row, then writes options.get(0) into the adapter's shared answers map under the question's key.
 */
package app.eligibility.form;

import android.content.Context;
import android.view.View;

import com.belmetor.beltalix.data.model.Question;

import java.util.List;
import java.util.Map;

public final class FirstOptionSelectListener implements View.OnClickListener {
    public final EligibilityFormAdapter holder;
    public final View itemView;
    public final Context context;
    public final Question question;
    public final List options;

    public FirstOptionSelectListener(
            EligibilityFormAdapter holder,
            View itemView,
            Context context,
            Question question,
            List options
    ) {
        this.holder = holder;
        this.itemView = itemView;
        this.context = context;
        this.question = question;
        this.options = options;
    }

    @Override
    public final void onClick(View it) {
        this.holder.highlightOptionOne(this.itemView, this.context);
        Map answers = this.holder.answers;
        // A null key becomes "", so every keyless question writes to the same entry; options must
        // hold at least one element or get(0) throws.
        String key = this.question.getKey();
        // Store the first option as the answer for this question's key
        answers.put(key == null ? "" : key, this.options.get(0));
    }
}
