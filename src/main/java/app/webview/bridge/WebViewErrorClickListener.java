/*
 * Click handler for the web view screen. If the screen reports that this is not the first time, it
 * moves to the next step; otherwise it shows the screen's incomplete message as a toast.
 */
package app.webview.bridge;

import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.webview.AbleWebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewErrorClickListener implements View.OnClickListener {
    public final AbleWebView webView;

    public WebViewErrorClickListener(AbleWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onClick(View view) {
        AbleWebView webView = this.webView;
        Intrinsics.checkNotNullParameter(webView, "this$0");
        if (webView.getNotFirstTime()) {
            webView.openNextStep();
        } else {
            // The web view screen itself serves as the toast's Context.
            Toast.makeText(webView, webView.getIncompleteMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
