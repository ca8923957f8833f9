/*
 * Handles a tap on a history row's main text, sending that text and the adapter's isCitySearch
 * flag to the fragment's onSuggestionPicked; it behaves exactly like the icon listener.
 */
package j.i.a.e0.n.u.adapter;

import android.view.View;

import app.jobs.search.JobSearchFragment;

import j.i.a.e0.n.u.viewholder.HistoryViewHolder;

public final class HistoryTextClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryViewHolder holder;

    public HistoryTextClickListener(HistoryAdapter historyAdapter, HistoryViewHolder historyViewHolder) {
        this.adapter = historyAdapter;
        this.holder = historyViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        HistoryViewHolder historyViewHolder = this.holder;
        // Both branches end in the same call, so isCitySearch only changes the second argument;
        // with no fragment the tap is dropped.
        if (historyAdapter.isCitySearch) {
            JobSearchFragment jobSearchFragment = historyAdapter.fragment;
            if (jobSearchFragment != null) {
                // getText().toString() turns the shown text, set from the item's city at bind
                // time, into the picked value.
                jobSearchFragment.onSuggestionPicked(historyViewHolder.roleHistoryText.getText().toString(), historyAdapter.isCitySearch);
                return;
            }
            return;
        }
        JobSearchFragment jobSearchFragment = historyAdapter.fragment;
        if (jobSearchFragment != null) {
            jobSearchFragment.onSuggestionPicked(historyViewHolder.roleHistoryText.getText().toString(), historyAdapter.isCitySearch);
        }
    }
}
