/*
 * Handles a tap on the pay now button. It logs the click together with the activity's payment
 * link, then either opens the payment screen with that link or stays on this screen and shows a
 * toast.
 */
package app.postcompletion.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.payment.PaymentActivity;
import com.belmetor.beltalix.postCompletion.PostCompletionActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

/**
 * Listener for the pay now button click events
 */
public final class PayNowClickListener implements View.OnClickListener {
    public final PostCompletionActivity activity;

    public PayNowClickListener(PostCompletionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        HashMap<String, Object> map = new HashMap<>();
        // The link is logged before it is checked, so a null or empty link is still recorded with
        // the event.
        map.put("payment_link", activity.paymentLink);
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "PPP_PAY_NOW_CLICKED", map);
        String paymentLink = activity.paymentLink;
        // A null or empty link counts as no link, so only the toast appears and the activity stays
        // open.
        if (paymentLink == null || paymentLink.length() == 0) {
            Toast.makeText(activity, "Currently Payment is not working", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra("order_link", activity.paymentLink);
            activity.startActivity(intent);
            // Finishing after the start takes this screen off the back stack, so going back from
            // payment does not return here.
            activity.finish();
        }
    }
}
