/*
 * Stores the option chosen in a spinner in the adapter's answers map under the question's key. It
 * uses the same options list the spinner's adapter was built from, so a position maps straight to
 * its text.
 */
package app.eligibility.form;

import android.view.View;
import android.widget.AdapterView;

import com.belmetor.beltalix.data.model.Question;

import java.util.List;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
  public final EligibilityFormAdapter adapter;
  public final Question question;
  public final List<String> options;

  public SpinnerSelectionListener(EligibilityFormAdapter adapter, Question question,
      List<String> options) {
    this.adapter = adapter;
    this.question = question;
    this.options = options;
  }

  @Override
  public void onItemSelected(final AdapterView<?> parent, final View view, final int position,
      final long id) {

    // A question without a key is stored under the empty string.
    final String key = question.getKey() != null ? question.getKey() : "";

    // Example: with options A|B|C, position 1 stores B.
    adapter.answers.put(key, options.get(position));
  }

  @Override
  public void onNothingSelected(final AdapterView<?> parent) {
  }
}
