/*
 * Records the question's key in the adapter's audioPath field, then hands the question's task tag
 * to the listener's onTextAnswer.
 */
package app.eligibility.form;

import android.view.View;

import com.belmetor.beltalix.data.model.Question;

public final class TaskSelectListener implements View.OnClickListener {
    public final EligibilityFormAdapter holder;
    public final Question question;

    public TaskSelectListener(EligibilityFormAdapter holder, Question question) {
        this.holder = holder;
        this.question = question;
    }

    @Override
    public final void onClick(View it) {
        String key = this.question.getKey();
        // A null key and a null task tag each become "", so the callback never receives null.
        this.holder.audioPath = key == null ? "" : key;
        EligibilityFormAdapter.FormListener callback = this.holder.listener;
        String taskTag = this.question.getTask_tag();
        callback.onTextAnswer(taskTag != null ? taskTag : "");
    }
}
