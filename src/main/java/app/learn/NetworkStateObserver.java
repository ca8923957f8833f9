/*
 * Observes a network-availability value for LearnActivity and toggles the no-internet text view:
 * it is shown when the value is false and hidden otherwise.
 */
package app.learn;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.learn.LearnActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateObserver implements Observer<Boolean> {

    public final LearnActivity activity;

    public NetworkStateObserver(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean isAvailable) {
        LearnActivity learnActivity = this.activity;
        Intrinsics.checkNotNullParameter(learnActivity, "this$0");
        Log.e(LearnActivity.class.getSimpleName(), "isNetworkAvailable " + isAvailable);
        // areEqual against FALSE means a null value takes the else branch, so only an explicit
        // false shows the banner. Every change is also logged at error level.
        if (Intrinsics.areEqual(isAvailable, Boolean.FALSE)) {
            ((TextView) learnActivity.findViewById(R.id.text_view_no_internet)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) learnActivity.findViewById(R.id.text_view_no_internet)).setVisibility(View.GONE);
        }
    }
}
