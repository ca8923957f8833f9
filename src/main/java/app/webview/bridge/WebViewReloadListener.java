/*
 * Click handler that moves the web view screen back one step by calling openPreviousStep; it holds
 * no state beyond the screen reference.
 */
package app.webview.bridge;

import android.view.View;

import com.belmetor.beltalix.webview.AbleWebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewReloadListener implements View.OnClickListener {
    public final AbleWebView webView;

    public WebViewReloadListener(AbleWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onClick(View view) {
        AbleWebView webView = this.webView;
        Intrinsics.checkNotNullParameter(webView, "this$0");
        webView.openPreviousStep();
    }
}
