/*
 * Handles a pick of btn_exp2_33. It sets the presenter's count range to 3 and 100, then restyles
 * the row's three buttons so that this one alone gets the filled gradient and ink1 text.
 */
package app.jobform;

import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.ZalviNorActivity;

import app.view.helpers.ViewHelpersKt;

public final class ZalviNorExpTabSelectListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public ZalviNorExpTabSelectListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override
    public final void onClick(View view) {
        // The range is set before any restyling, so the presenter's state changes even if a later
        // view lookup fails.
        activity.getPresenter().setCountRange(3, 100);
        // Highlight the selected option and reset the others
        ((TextView) activity._$_findCachedViewById(R.id.btn_exp2_01))
                .setBackgroundResource(R.drawable.gradient_round_border_btn);
        ((TextView) ViewHelpersKt.setProTextAndFindView(activity, R.color.ink5_90per, null,
                (TextView) activity._$_findCachedViewById(R.id.btn_exp2_01), R.id.btn_exp2_13))
                .setBackgroundResource(R.drawable.gradient_round_border_btn);
        ((TextView) ViewHelpersKt.setProTextAndFindView(activity, R.color.ink5_90per, null,
                (TextView) activity._$_findCachedViewById(R.id.btn_exp2_13), R.id.btn_exp2_33))
                .setBackgroundResource(R.drawable.jobform_btn_gradient);
        // Here btn_exp2_01 and btn_exp2_13 get ink5_90per with bordered backgrounds, while
        // btn_exp2_33 gets ink1 with the gradient.
        ViewHelpersKt.setProTextColor(activity, R.color.ink1, null, (TextView) activity._$_findCachedViewById(R.id.btn_exp2_33));
    }
}
