/*
 * RecyclerView adapter that inflates one subscription card per SubscriptionModel and binds its
 * texts, background image and click handling. Each optional text is shown only when non-empty and
 * set to GONE otherwise. The background falls back to a bundled drawable when the model has no
 * image URL.
 */
package subscription.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.SubscriptionModel;
import com.belmetor.beltalix.subscription.SubscriptionActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import subscription.holder.SubscriptionCardHolder;

public final class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionCardHolder> {

    public final ArrayList<SubscriptionModel> items;

    public SubscriptionActivity activity;

    public SubscriptionAdapter(ArrayList<SubscriptionModel> contentList, SubscriptionActivity context) {
        super();
        this.items = contentList;
        this.activity = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SubscriptionCardHolder holder, int position) {
        SubscriptionModel content = items.get(position);
        // Views are recycled, so every branch sets visibility explicitly. Without the GONE branch,
        // an empty item would still show the previous card's text.
        if (!TextUtils.isEmpty(content.getSubscription_text())) {
            holder.paymentText.setVisibility(View.VISIBLE);
            holder.paymentText.setText(content.getSubscription_text());
        } else {
            holder.paymentText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content.getSubscription_image())) {
            Picasso.get()
                .load(content.getSubscription_image())
                .into(holder.cardBackground, null);
        } else {
            // With no image URL the bundled background is still loaded through Picasso, so it
            // replaces any image a recycled holder still shows.
            RequestCreator request = Picasso.get().load(R.drawable.subscription_plane_background);
            request.placeholder(R.drawable.subscription_plane_background);
            request.into(holder.cardBackground, null);
        }

        if (!TextUtils.isEmpty(content.getSubscription_heading())) {
            holder.paymentHeadingText.setVisibility(View.VISIBLE);
            holder.paymentHeadingText.setText(content.getSubscription_heading());
        } else {
            holder.paymentHeadingText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content.getSubscription_benefit())) {
            holder.benefitLayout.setVisibility(View.VISIBLE);
            holder.benefitText.setText(content.getSubscription_benefit());
        } else {
            // Clearing the text as well as hiding the layout leaves no old benefit text on a
            // recycled card.
            holder.benefitText.setText("");
            holder.benefitLayout.setVisibility(View.GONE);
        }

        // A new listener is made on each bind and holds this position's model, so a recycled
        // holder never acts on an older item.
        holder.paymentLayout.setOnClickListener(new SubscriptionClickListener(content, this));
    }

    @Override
    public SubscriptionCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets RecyclerView add the view itself, while the parent
        // still supplies its layout params.
        View view = layoutInflater.inflate(R.layout.subscription_card_layout, parent, false);
        return new SubscriptionCardHolder(view);
    }
}
