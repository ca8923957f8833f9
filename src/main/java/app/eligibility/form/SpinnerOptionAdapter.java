/*
 * Supplies a spinner's string options using the platform's simple spinner item layout; getCount
 * returns the superclass count, which is the list's size.
 */
package app.eligibility.form;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public final class SpinnerOptionAdapter extends ArrayAdapter<String> {

  public SpinnerOptionAdapter(Context context, List<String> option) {

    super(context, android.R.layout.simple_spinner_item, option);
  }

  @Override
  public int getCount() {
    return super.getCount();
  }
}
