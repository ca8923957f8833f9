/*
 * Handles a tap on a company card and changes the adapter's shared state directly. Before the
 * first pick, slot 0 only toggles its border and the Next button. A pick raises the count up to
 * three, updates the prompt and appends the company tag. It also stores a company from further
 * down the list in the tapped slot, and in slot 0 as well on the first pick. Each refilled card
 * fades and is then redrawn by an animator listener.
 */
package app.roleselect.onboarding;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.OnBoardingCompany;
import com.belmetor.beltalix.role_select.RoleSelectActivity;

import app.roleselect.viewholder.CompanyViewHolder;

import java.util.Objects;

public final class CompanyClickListener implements View.OnClickListener {
    public CompanyClickListener(int position, OnBoardingCompanyAdapter adapter, CompanyViewHolder holder, OnBoardingCompany company) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
        this.company = company;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        OnBoardingCompanyAdapter adapter = this.adapter;
        CompanyViewHolder holder = this.holder;
        OnBoardingCompany company = this.company;

        // Slot 0 toggles only while nothing is picked: showing its border enables Next, hiding it
        // disables Next, and nothing is counted.
        if (position == 0 && !adapter.selectionLocked) {
            if (holder.borderLayout.getVisibility()==View.VISIBLE) {
                holder.borderLayout.setVisibility(View.GONE);
                adapter.activity.setNextEnabled(false);
            }
            else{
                adapter.activity.setNextEnabled(true);
                holder.borderLayout.setVisibility(View.VISIBLE);
            }
        } else if (adapter.selectedCount == 3) {
            Toast.makeText(adapter.activity, "You've selected 3 companies, press next", Toast.LENGTH_SHORT).show();
        } else if (adapter.currentIndex >= adapter.companies.size()
                && holder.borderLayout.getVisibility() == View.VISIBLE) {
            // This card was picked after the list ran out and still holds that company; it is not counted again.
        } else {
            adapter.activity.setNextEnabled(false);
            // Runs on the first pick only, because the lock is set below: slot 0 takes the next
            // list entry. With currentIndex at 8 this reads index 9, so the list must hold at
            // least ten entries.
            if (position != 0 && !adapter.selectionLocked) {
                int i = ++adapter.currentIndex;
                adapter.companies.set(0, adapter.companies.get(i));
                CompanyViewHolder holder2 = adapter.firstHolder;
                if (holder2 != null) {
                    ImageView imageView = holder2.companyIcon;
                    if (imageView != null) {
                        ViewPropertyAnimator animate2 = imageView.animate();
                        if (animate2 != null) {
                            ViewPropertyAnimator alpha2 = animate2.alpha(0.2f);
                            if (alpha2 != null) {
                                ViewPropertyAnimator viewPropertyAnimator4 = alpha2.setDuration(300);
                                if (viewPropertyAnimator4 != null) {
                                    // When the fade on slot 0's icon ends, the listener redraws
                                    // slot 0 from the company it now holds.
                                    viewPropertyAnimator4.setListener(new CompanyRevealListener(holder2, adapter.companies.get(0)));
                                }
                            }
                        }
                    }
                }
            }
            // After the first pick the prompt reads 'Choose any two companies', after the second
            // 'Choose one more', and after the third 'Good to go!'.
            adapter.selectedCount++;
            adapter.activity.setNextEnabled(true);
            RoleSelectActivity activity2 = adapter.activity;
            int i = adapter.selectedCount;
            if (i != 0) {
                if (i == 1) {
                    ((TextView) activity2._$_findCachedViewById(R.id.total_no_companies)).setText("Choose any two companies");
                } else if (i == 2) {
                    ((TextView) activity2._$_findCachedViewById(R.id.total_no_companies)).setText("Choose one more");
                } else if (i == 3) {
                    ((TextView) activity2._$_findCachedViewById(R.id.total_no_companies)).setText("Good to go!");
                }
            } else {
                ((TextView) activity2._$_findCachedViewById(R.id.total_no_companies)).setText("Choose any three companies");
            }

            adapter.selectionLocked = true;
            holder.borderLayout.setVisibility(View.VISIBLE);
            // Each pick uses one more index. A first pick from slot 3 moves currentIndex from 8 to
            // 10 and, when the list is longer than 10, stores entry 10 in slot 3.
            adapter.currentIndex++;

            // Tags build a comma-terminated string, e.g. 'x,' plus tag 'a' gives 'x,a,'; the
            // activity's copy follows each change.
            if (!Objects.equals(company.getTag(), "")) {
                adapter.companyTags = adapter.companyTags + company.getTag() + ",";
                adapter.activity.companyTag = adapter.companyTags;
            }
            // When the list is used up, the card keeps its company and its border, which the
            // branch above uses to ignore further taps on it. Otherwise the refresh listener hides
            // the border, and its rebind shows the entry now stored at position.
            if(adapter.currentIndex < adapter.companies.size()) {
                adapter.companies.set(position, adapter.companies.get(adapter.currentIndex));
                holder.companyIcon.animate().alpha(0.2f).setDuration(300).setListener(new CompanyRevealRefreshListener(holder, company, adapter));
            }
        }
    }

    /**
     * Bind-time values; position is the index in adapter.companies that a pick overwrites.
     */
    public final int position;
    public final OnBoardingCompanyAdapter adapter;
    public final CompanyViewHolder holder;
    public final OnBoardingCompany company;
}
