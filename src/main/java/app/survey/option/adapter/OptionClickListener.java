/*
 * Handles a tap on one survey option: it reports the option text to the adapter's listener, then
 * stores the position as selectedPosition and rebinds every row so that only the tapped row gets
 * the selected style.
 */
package app.survey.option.adapter;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    // region Fields

    public final SurveyOptionAdapter adapter;
    public final String option;
    public final int position;

    // endregion

    // region Constructor

    public OptionClickListener(SurveyOptionAdapter adapter, String option, int position) {
        this.adapter = adapter;
        this.option = option;
        this.position = position;
    }

    // endregion

    @Override
    public final void onClick(View view) {
        adapter.listener.onOptionSelected(option);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
