/*
 * Applies a choice from the option dialog to one blank. It finds the blank's index by matching its
 * text view by identity against the view model's option views, records the answer and restyles the
 * blank and its button. In the same pass it checks whether every blank is filled and, if so,
 * changes the next icon; the dialog is closed afterwards.
 */
package app.feedback.fillblank;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.fillBlank.FillBlankActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Listener for option selection in Fill in the blank questions
 */
public final class OptionSelectListener implements AdapterView.OnItemClickListener {
    public final TextView button;
    public final FillBlankActivity activity;
    public final TextView textView;
    public final String[] options;

    public OptionSelectListener(TextView button, FillBlankActivity activity, TextView textView, String[] options) {
        this.button = button;
        this.activity = activity;
        this.textView = textView;
        this.options = options;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        button.setText(activity.getString(R.string.change));
        int size = activity.getViewModel().getOptionViews().size();
        // Stays true while every blank up to the current index has been filled
        boolean allFilled = true;
        for (int index = 0; index < size; index++) {
            if (activity.getViewModel().getOptionViews().get(index) == textView) {
                Map<Integer, Boolean> blanks = activity.blankStates;
                // The blank is marked before the fill check below runs for this index, so the
                // blank just filled already counts as filled.
                blanks.put(index, Boolean.TRUE);
                textView.setText(Html.fromHtml(activity.getViewModel().getCorrectAnswers().get(index)
                        + " <font color=#1B74FF><u>" + options[position] + "</u></font>"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.ink1));
                textView.setPadding(14, 0, 14, 10);
                activity.getViewModel().getAnswers().set(index, options[position]);
                button.setBackgroundResource(R.drawable.round_background);
                // White text
                button.setTextColor(Color.WHITE);
                button.setBackgroundTintList(activity.getResources().getColorStateList(R.color.primary1));
            }
            HashMap<Integer, Boolean> blanks = activity.blankStates;
            // Example with three blanks where 0 and 2 are filled and 1 is empty: index 1 sets
            // allFilled to false, so the icon is not changed at index 2.
            if (blanks.get(index) == null) {
                allFilled = false;
            } else if (allFilled && index == activity.getViewModel().getOptionViews().size() - 1) {
                ((ImageView) activity.findViewById(R.id.next_link)).setImageResource(R.drawable.ic_next_task_n);
            }
        }
        // The dialog is dismissed only when the activity still holds one; with none, the choice is
        // applied and nothing closes.
        Dialog dialog = activity.popupDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
