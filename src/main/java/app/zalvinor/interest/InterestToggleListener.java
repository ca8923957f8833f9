/*
 * Toggles one interest in mode 1 of InterestAdapter. It adds or removes the interest in the
 * adapter's selectedInterests, pushes the list to the host, restyles only the tapped label and
 * sets the host's next button.
 */
package app.zalvinor.interest;

import android.view.View;

import com.belmetor.beltalix.R;

public class InterestToggleListener implements View.OnClickListener {
    public final InterestAdapter adapter;
    public final String interest;
    public final InterestAdapter.InterestViewHolder holder;

    public InterestToggleListener(InterestAdapter adapter, String interest, InterestAdapter.InterestViewHolder holder) {
        this.adapter = adapter;
        this.interest = interest;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // An interest is added only when absent, so this path never creates duplicates. remove
        // then takes out its single entry.
        if (!adapter.selectedInterests.contains(interest)) {
            adapter.selectedInterests.add(interest);
            // The host receives the adapter's own list object after each change, not a snapshot.
            adapter.callback.updateSelectedInterests(adapter.selectedInterests);
            holder.label.setBackgroundResource(R.drawable.jobform_btn_gradient);
            holder.label.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(adapter.context.getResources(), R.color.ink1, null));
            // Only this row is restyled. No rebind of other rows happens here.
            holder.label.setPadding(adapter.dpToPx(adapter.context, 15), adapter.dpToPx(adapter.context, 15), adapter.dpToPx(adapter.context, 15), adapter.dpToPx(adapter.context, 15));
        } else {
            adapter.selectedInterests.remove(interest);
            adapter.callback.updateSelectedInterests(adapter.selectedInterests);
            holder.label.setBackgroundResource(R.drawable.gradient_round_border_btn);
            holder.label.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(adapter.context.getResources(), R.color.ink5_90per, null));
            holder.label.setPadding(adapter.dpToPx(adapter.context, 15), adapter.dpToPx(adapter.context, 15), adapter.dpToPx(adapter.context, 15), adapter.dpToPx(adapter.context, 15));
        }

        // The same more-than-two rule as onBindViewHolder applies. For example, removing the third
        // selection leaves 2 and disables Next.
        if (adapter.selectedInterests.size() > 2) {
            adapter.callback.setNextEnabled(true);
        } else {
            adapter.callback.setNextEnabled(false);
        }
    }
}
