/*
 * Answers a tap made before a rating is chosen with a short "Please select a rating" toast. It
 * changes no state and calls no presenter method, so repeated taps only repeat the toast.
 */
package app.subjective;

import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.subjective.SubjectiveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RatingRequiredAltListener implements View.OnClickListener {
    public final SubjectiveActivity activity;

    public RatingRequiredAltListener(SubjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Toast.makeText(activity, "Please select a rating", Toast.LENGTH_SHORT).show();
    }
}
