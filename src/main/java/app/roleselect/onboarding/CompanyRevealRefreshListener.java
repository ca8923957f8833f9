/*
 * Redraws a tapped card once its icon fade ends, as CompanyRevealListener does, and then refreshes
 * the whole adapter. CompanyClickListener attaches it after a company from further down the list
 * has been stored in the tapped slot.
 */
package app.roleselect.onboarding;

import android.animation.Animator;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.OnBoardingCompany;

import app.roleselect.viewholder.CompanyViewHolder;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Objects;

public final class CompanyRevealRefreshListener implements Animator.AnimatorListener {
    public final CompanyViewHolder holder;
    public final OnBoardingCompany company;
    public final OnBoardingCompanyAdapter adapter;

    public CompanyRevealRefreshListener(CompanyViewHolder holder, OnBoardingCompany company, OnBoardingCompanyAdapter adapter) {
        this.holder = holder;
        this.company = company;
        this.adapter = adapter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.holder.companyIcon.setAlpha(1F);
        RequestCreator request = Picasso.get().load(this.company.getLogo());
        request.placeholder(R.drawable.ic_organization);
        request.into(this.holder.companyIcon, null);
        if (this.company.getHiring()) {
            this.holder.hiringIcon.setVisibility(View.VISIBLE);
        }

        if (Objects.equals(this.company.getCourse_type(), "client")) {
            this.holder.guaranteeIcon.setVisibility(View.VISIBLE);
        }

        this.holder.borderLayout.setVisibility(View.GONE);
        // notifyDataSetChanged rebinds every slot from adapter.companies. This card then shows the
        // company stored at its position, onBindViewHolder resets borders and badges, and each
        // card gets a new click listener.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
