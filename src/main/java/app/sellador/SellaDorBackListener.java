/*
 * Back button handler for a screen hosting a WebView: while the page history allows, it steps the
 * WebView back one page, and only once nothing is left to go back to does it leave through the
 * activity's goToPreviousTask.
 */
package app.sellador;

import android.view.View;
import android.webkit.WebView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.sellador.SellaDorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SellaDorBackListener implements View.OnClickListener {
    public final SellaDorActivity activity;

    public SellaDorBackListener(SellaDorActivity sellaDorActivity) {
        this.activity = sellaDorActivity;
    }

    @Override
    public final void onClick(View view) {
        SellaDorActivity sellaDorActivity = this.activity;
        Intrinsics.checkNotNullParameter(sellaDorActivity, "this$0");
        if (((WebView) sellaDorActivity._$_findCachedViewById(R.id.webview)).canGoBack()) {
            ((WebView) sellaDorActivity._$_findCachedViewById(R.id.webview)).goBack();
        } else {
            // Reached only when canGoBack is false.
            sellaDorActivity.goToPreviousTask();
        }
    }
}
