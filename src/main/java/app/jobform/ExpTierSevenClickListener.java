/*
 * Handles a tap on the third button of the btn_exp3 row by passing the range 3 to 100 to the
 * presenter's setRange and restyling the row so that only btn_exp3_33 looks selected.
 * ExpTierSixClickListener handles the middle button of the same row with the range 1 to 3.
 */
package app.jobform;

import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.ZalviNorActivity;

import app.view.helpers.ViewHelpersKt;

public final class ExpTierSevenClickListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public ExpTierSevenClickListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getPresenter().setRange(3, 100);
        ((TextView) this.activity._$_findCachedViewById(R.id.btn_exp3_01)).setBackgroundResource(R.drawable.gradient_round_border_btn);
        ((TextView) ViewHelpersKt.setProTextAndFindView(this.activity, R.color.ink5_90per, null, (TextView) this.activity._$_findCachedViewById(R.id.btn_exp3_01), R.id.btn_exp3_13)).setBackgroundResource(R.drawable.gradient_round_border_btn);
        ((TextView) ViewHelpersKt.setProTextAndFindView(this.activity, R.color.ink5_90per, null, (TextView) this.activity._$_findCachedViewById(R.id.btn_exp3_13), R.id.btn_exp3_33)).setBackgroundResource(R.drawable.jobform_btn_gradient);
        ViewHelpersKt.setProTextColor(this.activity, R.color.ink1, null, (TextView) this.activity._$_findCachedViewById(R.id.btn_exp3_33));
    }
}
