/*
 * Reveals the third experience block on click and removes the add button from the layout, so this
 * button can reveal the block only once.
 */
package app.jobform;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.ZalviNorActivity;

public final class ZalviNorExpAddHideListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public ZalviNorExpAddHideListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override
    public final void onClick(View view) {
        // Hide the add button and reveal the third experience block
        ((Button) activity._$_findCachedViewById(R.id.btn_add_exp)).setVisibility(View.GONE);
        ((LinearLayout) activity._$_findCachedViewById(R.id.ll_exp3)).setVisibility(View.VISIBLE);
    }
}
