/*
 * Finishes the fade that CompanyClickListener starts on slot 0's icon. When the fade ends, the
 * icon is made opaque and redrawn for the given company, and its badges and border are updated. It
 * touches only the given holder, not the adapter.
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

public final class CompanyRevealListener implements Animator.AnimatorListener {
    public final CompanyViewHolder holder;
    public final OnBoardingCompany company;

    public CompanyRevealListener(CompanyViewHolder holder, OnBoardingCompany company) {
        this.holder = holder;
        this.company = company;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Alpha goes back to 1 because the click faded it to 0.2; Picasso shows the placeholder
        // drawable until the logo loads.
        this.holder.companyIcon.setAlpha(1F);
        RequestCreator request = Picasso.get().load(this.company.getLogo());
        request.placeholder(R.drawable.ic_organization);
        request.into(this.holder.companyIcon, null);
        // Badges are only switched on here, so one already visible stays visible.
        if (this.company.getHiring()) {
            this.holder.hiringIcon.setVisibility(View.VISIBLE);
        }

        if (Objects.equals(this.company.getCourse_type(), "client")) {
            this.holder.guaranteeIcon.setVisibility(View.VISIBLE);
        }

        this.holder.borderLayout.setVisibility(View.GONE);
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
