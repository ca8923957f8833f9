/*
 * Handles a tap on a history row's icon by sending the row's displayed text to the fragment's
 * onSuggestionPicked, along with the adapter's isCitySearch flag.
 */
package j.i.a.e0.n.u.adapter;

import android.view.View;

import app.jobs.search.JobSearchFragment;

import j.i.a.e0.n.u.viewholder.HistoryViewHolder;

public final class HistoryIconClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryViewHolder holder;

    public HistoryIconClickListener(HistoryAdapter historyAdapter, HistoryViewHolder historyViewHolder) {
        this.adapter = historyAdapter;
        this.holder = historyViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        HistoryViewHolder historyViewHolder = this.holder;
        // The two branches make the same call; in either case a null fragment means the tap does
        // nothing.
        if (historyAdapter.isCitySearch) {
            JobSearchFragment jobSearchFragment = historyAdapter.fragment;
            if (jobSearchFragment != null) {
                // The text is read at tap time, so it matches the item most recently bound to this
                // holder.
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
