/*
 * Primary button handler whose action depends on the activity's taskCompleted flag: when set, the
 * activity's showLoading runs; otherwise the presenter's showContent runs.
 */
package app.sellador;

import android.view.View;

import com.belmetor.beltalix.sellador.SellaDorActivity;


import kotlin.jvm.internal.Intrinsics;

public final class SellaDorPrimaryListener implements View.OnClickListener {
    public final SellaDorActivity activity;

    public SellaDorPrimaryListener(SellaDorActivity sellaDorActivity) {
        this.activity = sellaDorActivity;
    }

    @Override
    public final void onClick(View view) {
        SellaDorActivity sellaDorActivity = this.activity;
        Intrinsics.checkNotNullParameter(sellaDorActivity, "this$0");
        // The flag is read at click time, so the same button changes behaviour once the activity
        // sets taskCompleted.
        if (sellaDorActivity.taskCompleted) {
            sellaDorActivity.showLoading();
        } else {
            sellaDorActivity.presenter.getValue().showContent();
        }
    }
}
