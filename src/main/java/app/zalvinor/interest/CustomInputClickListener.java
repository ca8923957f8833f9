/*
 * Handles a tap on a qualification row when InterestAdapter is in mode 2. It updates the adapter's
 * single selectedText, restyles the tapped label, sets the host's next button and rebinds every
 * row.
 */
package app.zalvinor.interest;

import android.view.View;

import com.belmetor.beltalix.R;

public class CustomInputClickListener implements View.OnClickListener {
    public final InterestAdapter adapter;
    public final InterestAdapter.InterestViewHolder holder;

    public CustomInputClickListener(InterestAdapter adapter, InterestAdapter.InterestViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed the same way onBindViewHolder trims before comparing with
        // selectedText, so the two comparisons agree.
        String text = holder.label.getText().toString().trim();
        // The host receives the tapped text before the comparison, on both branches.
        adapter.callback.setSelectedText(text);
        // When the tapped text differs, it becomes the selection. Otherwise only the label is
        // restyled with the unselected look, and selectedText keeps its value.
        if (!adapter.selectedText.equals(text)) {
            adapter.selectedText = text;
            holder.label.setBackgroundResource(R.drawable.jobform_btn_gradient);
            holder.label.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(adapter.context.getResources(), R.color.ink1, null));
            holder.label.setPadding(adapter.dpToPx(adapter.context, 15), adapter.dpToPx(adapter.context, 15), adapter.dpToPx(adapter.context, 15), adapter.dpToPx(adapter.context, 15));

        } else {
            holder.label.setBackgroundResource(R.drawable.gradient_round_border_btn);
            holder.label.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(adapter.context.getResources(), R.color.ink5_90per, null));
            holder.label.setPadding(adapter.dpToPx(adapter.context, 15), adapter.dpToPx(adapter.context, 15), adapter.dpToPx(adapter.context, 15), adapter.dpToPx(adapter.context, 15));
        }

        // Next is enabled whenever selectedText is non-empty. It starts as the constructor's s.
        if (!adapter.selectedText.equals("")) {
            adapter.callback.setNextEnabled(true);
        } else {
            adapter.callback.setNextEnabled(false);
        }
        // The full rebind makes onBindViewHolder restyle each row from selectedText, which also
        // clears the selected look on the previously chosen row.
        adapter.notifyDataSetChanged();
    }
}
