/*
 * Handles a tap on the history icon of a role row by passing the role text currently shown in that
 * row to the fragment's onRoleSelected.
 */
package j.i.a.e0.n.u.adapter;

import android.view.View;

import app.jobs.search.JobSearchFragment;

import j.i.a.e0.n.u.viewholder.RoleHistoryViewHolder;

public final class RoleHistoryIconClickListener implements View.OnClickListener {
    public final RoleHistoryAdapter adapter;
    public final RoleHistoryViewHolder holder;

    public RoleHistoryIconClickListener(RoleHistoryAdapter roleHistoryAdapter, RoleHistoryViewHolder roleHistoryViewHolder) {
        this.adapter = roleHistoryAdapter;
        this.holder = roleHistoryViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoleHistoryAdapter roleHistoryAdapter = this.adapter;
        RoleHistoryViewHolder roleHistoryViewHolder = this.holder;
        JobSearchFragment jobSearchFragment = roleHistoryAdapter.fragment;
        // Without a fragment the tap is ignored; the text is read at tap time, so it is whatever
        // the last bind set.
        if (jobSearchFragment != null) {
            jobSearchFragment.onRoleSelected(roleHistoryViewHolder.roleHistoryText.getText().toString());
        }
    }
}
