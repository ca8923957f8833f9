/*
 * Handles a tap anywhere on a role row's recent layout, so the whole row acts like its icons and
 * passes the shown role text to onRoleSelected.
 */
package j.i.a.e0.n.u.adapter;

import android.view.View;

import app.jobs.search.JobSearchFragment;

import j.i.a.e0.n.u.viewholder.RoleHistoryViewHolder;

public final class RoleLayoutClickListener implements View.OnClickListener {
    public final RoleHistoryAdapter adapter;
    public final RoleHistoryViewHolder holder;

    public RoleLayoutClickListener(RoleHistoryAdapter roleHistoryAdapter, RoleHistoryViewHolder roleHistoryViewHolder) {
        this.adapter = roleHistoryAdapter;
        this.holder = roleHistoryViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoleHistoryAdapter roleHistoryAdapter = this.adapter;
        RoleHistoryViewHolder roleHistoryViewHolder = this.holder;
        JobSearchFragment jobSearchFragment = roleHistoryAdapter.fragment;
        // A null fragment turns the tap into a no-op; the role is read from the row's text view at
        // tap time.
        if (jobSearchFragment != null) {
            jobSearchFragment.onRoleSelected(roleHistoryViewHolder.roleHistoryText.getText().toString());
        }
    }
}
