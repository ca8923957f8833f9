/*
 * Handles a tap on a subscription card. A plan with a positive amount and a positive timeline is
 * tracked as a payment click, then opens the payment screen with an order link built from its id.
 * Any other plan is tracked as not valid and shows a short toast. Both paths send the same five
 * attributes.
 */
package subscription.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.data.model.SubscriptionModel;
import com.belmetor.beltalix.payment.PaymentActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class SubscriptionClickListener implements View.OnClickListener {

    public final SubscriptionModel content;
    public final SubscriptionAdapter adapter;

    public SubscriptionClickListener(SubscriptionModel content, SubscriptionAdapter adapter) {
        this.content = content;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Both values must be above zero, so amount 499 with timeline 0 takes the not-valid
        // branch.
        if (content.getSubscription_amount() > 0 && content.getSubscription_timeline() > 0) {
            // For id 12 the extra is "product_id=12".
            String orderLink = "product_id=" + content.getId();
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("amount", content.getSubscription_amount());
            attributes.put("timeline", content.getSubscription_timeline());
            // String.valueOf turns a null text into the string "null" instead of throwing.
            attributes.put("heading", String.valueOf(content.getSubscription_heading()));
            attributes.put("content", String.valueOf(content.getSubscription_text()));
            attributes.put("benefit", String.valueOf(content.getSubscription_benefit()));
            // The event is tracked before the payment screen starts, using the adapter's activity
            // as context.
            DeeplinkNudgeManager.Companion.trackEvent(adapter.activity, "SUBSCRIPTION_PAYMENT_CLICKED", attributes);
            Intent intent = new Intent(adapter.activity, PaymentActivity.class);
            intent.putExtra("order_link", orderLink);
            adapter.activity.startActivity(intent);
        } else {
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("amount", content.getSubscription_amount());
            attributes.put("timeline", content.getSubscription_timeline());
            attributes.put("heading", String.valueOf(content.getSubscription_heading()));
            attributes.put("content", String.valueOf(content.getSubscription_text()));
            attributes.put("benefit", String.valueOf(content.getSubscription_benefit()));
            DeeplinkNudgeManager.Companion.trackEvent(adapter.activity, "PAYMENT_IS_NOT_VALID", attributes);
            // The message is fixed text and does not say which value failed the check.
            Toast.makeText(adapter.activity, "Currently Service is not available",
                Toast.LENGTH_SHORT).show();
        }
    }
}
