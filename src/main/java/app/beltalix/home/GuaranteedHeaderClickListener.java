/*
 * Click handler for a header view: every click passes the owning JobCategoryFragment and a label
 * string to ViewHelpersKt.refreshViews and does nothing more.
 */
package app.beltalix.home;

import android.view.View;

import app.view.helpers.ViewHelpersKt;

public final class GuaranteedHeaderClickListener implements View.OnClickListener {
    public final JobCategoryFragment owner;

    @Override
    public final void onClick(View it) {
        JobCategoryFragment this_ = owner;
        ViewHelpersKt.refreshViews(this_, "this$0");
    }

    public GuaranteedHeaderClickListener(JobCategoryFragment owner) {

        this.owner = owner;
    }
}
