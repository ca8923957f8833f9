/*
 * Opens the FAQ screen from the eligibility screen, passing the current course plus two fixed
 * extras: contact-to-trainer display on and the content FAQ type.
 */
package app.eligibility;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.eligibility.EligibilityActivity;
import com.belmetor.beltalix.faq.FAQActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EligibilityFaqClickListener implements View.OnClickListener {
    public final EligibilityActivity activity;

    @Override
    public final void onClick(View view) {
        EligibilityActivity eligibilityActivity = activity;
        Intrinsics.checkNotNullParameter(eligibilityActivity, "this$0");
        Intent intent = new Intent(eligibilityActivity, FAQActivity.class);
        // The course is read from the activity at click time, so a course set after this listener
        // is built is still passed.
        intent.putExtra("course", eligibilityActivity.course);
        intent.putExtra("showContactToTrainer", true);
        intent.putExtra("faqtype", "contentfaq");
        eligibilityActivity.startActivity(intent);
    }

    public EligibilityFaqClickListener(EligibilityActivity activity) {
        this.activity = activity;
    }
}
