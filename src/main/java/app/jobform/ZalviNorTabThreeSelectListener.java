/*
 * Handles a pick of btn_exp3_01. It calls the presenter's setRange with 0 and 1, then restyles the
 * row so that this button alone is filled with the gradient and ink1 text.
 */
package app.jobform;

import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.ZalviNorActivity;

import app.view.helpers.ViewHelpersKt;

public final class ZalviNorTabThreeSelectListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public ZalviNorTabThreeSelectListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override
    public final void onClick(View view) {
        // The range is set before any restyling, so the presenter's state changes even if a later
        // view lookup fails.
        activity.getPresenter().setRange(0, 1);
        // Highlight the selected option and reset the others
        ((TextView) activity._$_findCachedViewById(R.id.btn_exp3_01))
                .setBackgroundResource(R.drawable.jobform_btn_gradient);
        ((TextView) ViewHelpersKt.setProTextAndFindView(activity, R.color.ink1, null,
                (TextView) activity._$_findCachedViewById(R.id.btn_exp3_01), R.id.btn_exp3_13))
                .setBackgroundResource(R.drawable.gradient_round_border_btn);
        ((TextView) ViewHelpersKt.setProTextAndFindView(activity, R.color.ink5_90per, null,
                (TextView) activity._$_findCachedViewById(R.id.btn_exp3_13), R.id.btn_exp3_33))
                .setBackgroundResource(R.drawable.gradient_round_border_btn);
        // The last button, btn_exp3_33, keeps a bordered background and gets ink5_90per, as
        // btn_exp3_13 does through the chained call above.
        ViewHelpersKt.setProTextColor(activity, R.color.ink5_90per, null, (TextView) activity._$_findCachedViewById(R.id.btn_exp3_33));
    }
}
