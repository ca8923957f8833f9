/*
 * Handles a pick of btn_exp2_13. It sets the presenter's count range to 1 and 3, then restyles the
 * row so that this middle button alone gets the filled gradient and ink1 text.
 */
package app.jobform;

import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.ZalviNorActivity;

import app.view.helpers.ViewHelpersKt;

public final class ZalviNorTabTwoSelectListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public ZalviNorTabTwoSelectListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override
    public final void onClick(View view) {
        // The range is set before any restyling, so the presenter's state changes even if a later
        // view lookup fails.
        activity.getPresenter().setCountRange(1, 3);
        // Highlight the selected option and reset the others
        ((TextView) activity._$_findCachedViewById(R.id.btn_exp2_01))
                .setBackgroundResource(R.drawable.gradient_round_border_btn);
        ((TextView) ViewHelpersKt.setProTextAndFindView(activity, R.color.ink5_90per, null,
                (TextView) activity._$_findCachedViewById(R.id.btn_exp2_01), R.id.btn_exp2_13))
                .setBackgroundResource(R.drawable.jobform_btn_gradient);
        ((TextView) ViewHelpersKt.setProTextAndFindView(activity, R.color.ink1, null,
                (TextView) activity._$_findCachedViewById(R.id.btn_exp2_13), R.id.btn_exp2_33))
                .setBackgroundResource(R.drawable.gradient_round_border_btn);
        // The last button, btn_exp2_33, ends up bordered with ink5_90per text, while btn_exp2_13
        // received ink1 in the chained call above.
        ViewHelpersKt.setProTextColor(activity, R.color.ink5_90per, null, (TextView) activity._$_findCachedViewById(R.id.btn_exp2_33));
    }
}
