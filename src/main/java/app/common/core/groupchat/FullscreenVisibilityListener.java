package app.common.core.groupchat;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Watches the system bars over the web chat's full-screen video: once they come back, the video
 * leaves full screen.
 */
public final class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final WebChromeClient client;

    public FullscreenVisibilityListener(WebChromeClient client) {
        this.client = client;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            client.onHideCustomView();
        }
    }
}
