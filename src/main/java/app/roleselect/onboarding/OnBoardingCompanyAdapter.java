/*
 * Binds a fixed number of company cards from a shared list and owns the state that
 * CompanyClickListener changes: pick count, lock flag, next list index, tag string and the slot 0
 * holder. Each bind draws the logo, name and badges and attaches a new click listener. A logo
 * equal to "any company" is drawn as a bordered placeholder card instead.
 */
package app.roleselect.onboarding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.OnBoardingCompany;
import com.belmetor.beltalix.role_select.RoleSelectActivity;

import app.roleselect.viewholder.CompanyViewHolder;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Onboarding Company Adapter class to show the companies to pick from.
 *
 * @param context The RoleSelectActivity context to use
 * @param companies The list of companies
 * @param companyTags The existing company tags (if any)
 */
public final class OnBoardingCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Picks made so far; CompanyClickListener stops counting at three.
     */
    public int selectedCount;
    /**
     * False until the first pick. While false, a tap on slot 0 toggles it instead of counting, and
     * the first pick refills slot 0.
     */
    public boolean selectionLocked;
    /**
     * Only the first eight list entries are bound, so companies must hold at least eight or
     * binding throws.
     */
    public int itemCount = 8;
    public final RoleSelectActivity activity;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_onboarding_company, parent, false);
        return new CompanyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompanyViewHolder companyViewHolder = (CompanyViewHolder) holder;
        OnBoardingCompany company = companies.get(position);
        if (position == 0) {
            // Kept so CompanyClickListener can fade and redraw slot 0 when another slot is tapped.
            firstHolder = companyViewHolder;
        }
        if (Objects.equals(company.getLogo(), "any company")) {
            companyViewHolder.borderLayout.setVisibility(View.VISIBLE);
            // Cancelling any pending Picasso load for this recycled view keeps it from replacing
            // the fixed icon.
            Picasso.get().cancelRequest(companyViewHolder.companyIcon);
            companyViewHolder.companyIcon.setImageResource(R.drawable.ic_any_company_1);
            companyViewHolder.companyName.setText("Any Company");
        } else {
            companyViewHolder.borderLayout.setVisibility(View.GONE);
            RequestCreator request = Picasso.get().load(company.getLogo());
            request.placeholder(R.drawable.ic_organization);
            request.into(companyViewHolder.companyIcon, null);
        }

        // Badges are shown or hidden to match the bound company.
        if (company.getHiring()) {
            companyViewHolder.hiringIcon.setVisibility(View.VISIBLE);
        } else {
            companyViewHolder.hiringIcon.setVisibility(View.GONE);
        }

        if (Objects.equals(company.getCourse_type(), "client")) {
            companyViewHolder.guaranteeIcon.setVisibility(View.VISIBLE);
        } else {
            companyViewHolder.guaranteeIcon.setVisibility(View.GONE);
        }

        // An empty name keeps the placeholder's fixed name and clears the text otherwise.
        if (!TextUtils.isEmpty(company.getName())) {
            companyViewHolder.companyName.setText(company.getName());
        } else if (!Objects.equals(company.getLogo(), "any company")) {
            companyViewHolder.companyName.setText("");
        }

        // A new listener per bind captures this position, holder and company.
        companyViewHolder.companyCard.setOnClickListener(new CompanyClickListener(position, this, companyViewHolder, company));
    }

    public CompanyViewHolder firstHolder;
    public final ArrayList<OnBoardingCompany> companies;
    /**
     * Comma-terminated list of picked company tags.
     */
    public String companyTags;

    /**
     * Index of the last list entry moved into a slot. It is incremented before each read, so
     * replacements come from index 9 onward.
     */
    public int currentIndex = 8;

    public OnBoardingCompanyAdapter(RoleSelectActivity context, ArrayList<OnBoardingCompany> companies, String companyTags) {
        this.activity = context;
        this.companies = companies;
        this.companyTags = companyTags;
    }
}
