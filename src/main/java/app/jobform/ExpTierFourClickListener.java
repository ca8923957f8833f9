/*
 * Handles a tap on the first button of the btn_exp2 row by passing the range 0 to 1 to the
 * presenter's setCountRange and restyling the row. btn_exp2_01 gets the jobform_btn_gradient
 * background with ink1 text, and btn_exp2_13 and btn_exp2_33 get the bordered background with
 * ink5_90per text.
 */
package app.jobform;

import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.ZalviNorActivity;

import app.view.helpers.ViewHelpersKt;

public final class ExpTierFourClickListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public ExpTierFourClickListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getPresenter().setCountRange(0, 1);
        ((TextView) this.activity._$_findCachedViewById(R.id.btn_exp2_01)).setBackgroundResource(R.drawable.jobform_btn_gradient);
        ((TextView) ViewHelpersKt.setProTextAndFindView(this.activity, R.color.ink1, null, (TextView) this.activity._$_findCachedViewById(R.id.btn_exp2_01), R.id.btn_exp2_13)).setBackgroundResource(R.drawable.gradient_round_border_btn);
        ((TextView) ViewHelpersKt.setProTextAndFindView(this.activity, R.color.ink5_90per, null, (TextView) this.activity._$_findCachedViewById(R.id.btn_exp2_13), R.id.btn_exp2_33)).setBackgroundResource(R.drawable.gradient_round_border_btn);
        // The last button has no following id to look up, so it only needs the plain colour call.
        ViewHelpersKt.setProTextColor(this.activity, R.color.ink5_90per, null, (TextView) this.activity._$_findCachedViewById(R.id.btn_exp2_33));
    }
}
