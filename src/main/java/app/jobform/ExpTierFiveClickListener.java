/*
 * Handles a tap on the third button of the btn_exp row by passing the range 3 to 100 to the
 * presenter's setIndexRange and restyling the row so that only btn_exp_33 looks selected.
 * ExpTierOneClickListener and ExpTierTwoClickListener restyle the same three buttons for the other
 * two choices, so after any of these taps exactly one button is highlighted.
 */
package app.jobform;

import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.ZalviNorActivity;

import app.view.helpers.ViewHelpersKt;

public final class ExpTierFiveClickListener implements View.OnClickListener {
    /**
     * Owning screen, used for its presenter and its cached view lookups.
     */
    public final ZalviNorActivity activity;

    public ExpTierFiveClickListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getPresenter().setIndexRange(3, 100);
        ((TextView) this.activity._$_findCachedViewById(R.id.btn_exp_01)).setBackgroundResource(R.drawable.gradient_round_border_btn);
        ((TextView) ViewHelpersKt.setProTextAndFindView(this.activity, R.color.ink5_90per, null, (TextView) this.activity._$_findCachedViewById(R.id.btn_exp_01), R.id.btn_exp_13)).setBackgroundResource(R.drawable.gradient_round_border_btn);
        ((TextView) ViewHelpersKt.setProTextAndFindView(this.activity, R.color.ink5_90per, null, (TextView) this.activity._$_findCachedViewById(R.id.btn_exp_13), R.id.btn_exp_33)).setBackgroundResource(R.drawable.jobform_btn_gradient);
        ViewHelpersKt.setProTextColor(this.activity, R.color.ink1, null, (TextView) this.activity._$_findCachedViewById(R.id.btn_exp_33));
    }
}
