/*
 * Copies each edit of a text field into the adapter's answers map under the question's key, so the
 * map holds the field's latest text.
 */
package app.eligibility.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.belmetor.beltalix.data.model.Question;

public final class AnswerTextWatcher implements TextWatcher {
  public final EligibilityFormAdapter adapter;
  public final Question question;

  public AnswerTextWatcher(EligibilityFormAdapter adapter, Question question) {

    this.adapter = adapter;
    this.question = question;
  }

  @Override
  public void afterTextChanged(final Editable editable) {

    // A question without a key is stored under the empty string.
    final String key = question.getKey() != null ? question.getKey() : "";
    adapter.answers.put(key, String.valueOf(editable));
  }

  /**
   * Only the text after a change is needed, so the before and during callbacks do nothing.
   */
  @Override
  public void beforeTextChanged(final CharSequence s, final int start, final int count,
      final int after) {
  }

  @Override
  public void onTextChanged(final CharSequence s, final int start, final int before,
      final int count) {
  }
}
