package app.faq;

import android.view.View;

import com.belmetor.beltalix.faq.FAQActivity;

/**
 * FaqBackListener
 * Goes back from the FAQ screen when the view is clicked
 */
public final class FaqBackListener implements View.OnClickListener {

    // Called when the view is clicked
    @Override
    public final void onClick(View it) {
        // Hands the click to the activity's back handling, so it behaves like the system back key.
        activity.onBackPressed();
    }

    // FAQActivity instance
    public final FAQActivity activity;

    // Constructor to load FAQActivity instance
    public FaqBackListener(FAQActivity activity) {
        this.activity = activity;
    }
}
