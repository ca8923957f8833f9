/*
 * View holder for a subscription card that looks up its six child views once, when the card is
 * inflated. SubscriptionAdapter then sets their text, visibility, image and click listener on
 * every bind.
 */
package subscription.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

public final class SubscriptionCardHolder extends RecyclerView.ViewHolder {

    public TextView paymentHeadingText;

    /**
     * The adapter shows or hides benefitLayout as a whole while benefitText holds the words, so
     * the card layout needs both ids.
     */
    public RelativeLayout benefitLayout;

    public TextView benefitText;

    public TextView paymentText;

    public RelativeLayout paymentLayout;

    public ImageView cardBackground;

    public SubscriptionCardHolder(View itemView) {
        super(itemView);
        paymentHeadingText = (TextView) itemView.findViewById(R.id.payment_heading_text);
        benefitLayout = (RelativeLayout) itemView.findViewById(R.id.subscription_benefit_layout);
        benefitText = (TextView) itemView.findViewById(R.id.subscription_benefit_text);
        paymentText = (TextView) itemView.findViewById(R.id.payment_text);
        paymentLayout = (RelativeLayout) itemView.findViewById(R.id.payment_layout);
        cardBackground = (ImageView) itemView.findViewById(R.id.subscription_card_background);
    }

}
