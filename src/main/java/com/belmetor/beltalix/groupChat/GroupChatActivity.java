/*
 * Hosts a web chat page in a WebView and bridges it to the app. Through the "AndroidInterface"
 * object, the page can read the user id, auth token and group details as JSON, and it can close
 * the screen. onCreate reads the group extras, configures the WebView and installs a
 * WebChromeClient. That client swaps the loading layout for the page at full progress, lays
 * fullscreen video over the window and starts file picking through startActivityForResult. The
 * pending chooser callback waits in filePathCallback until onActivityResult answers it. The back
 * button is ignored, so leaving goes through exitGroup.
 */
package com.belmetor.beltalix.groupChat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.UserResponse;
import com.google.gson.Gson;

import app.analytics.DeeplinkNudgeManager;
import app.common.core.groupchat.FullscreenVisibilityListener;
import app.groupchat.GroupChatDownloadListener;
import app.prefs.AppPreferences;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.LazyKt;

public final class GroupChatActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache;

    /**
     * Request code used both to start the file chooser and to recognise its result in
     * onActivityResult.
     */
    public final int fileChooserRequestCode;

    public final int secondaryRequestCode;

    /**
     * Callback of the file chooser request in progress, or null when none is pending; it is
     * answered once and then cleared.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public String groupId;
    public String groupUuid;
    public String groupName;
    /**
     * Resolves AppPreferences through GroupChatPrefsProvider on first use; later calls return the
     * same instance.
     */
    public final Lazy prefsLazy;
    public WebView webView;

    public GroupChatActivity() {
        this.viewCache = new LinkedHashMap<>();
        this.prefsLazy = LazyKt.lazy(new GroupChatPrefsProvider(this, "", null, null));
        this.fileChooserRequestCode = 100;
        this.secondaryRequestCode = 1;
    }

    public final AppPreferences getPrefsUtil() {
        return (AppPreferences) this.prefsLazy.getValue();
    }

    /**
     * Does nothing, so the back button leaves the chat open; only the page calling exitGroup
     * closes it.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Called from page JavaScript: it logs the exit event and then finishes the activity.
     */
    @JavascriptInterface
    public final void exitGroup() {
        HashMap<String, Object> hashMap = new HashMap<>();
        DeeplinkNudgeManager.INSTANCE.logEvent(this, "ABLE_GROUP_CHAT_EXIT", hashMap);
        finish();
        super.onBackPressed();
    }

    /**
     * Called from page JavaScript. Returns JSON with userId and token from saved preferences;
     * either is null when nothing is stored.
     */
    @JavascriptInterface
    public final String getUserData() {
        Map<String, String> map;
        Pair<String, String>[] pairArr = new Pair[2];
        UserResponse user = getPrefsUtil().getUserResponse();
        String userId = user != null ? user.getUserid() : null;
        pairArr[0] = new Pair<>("userId", userId);
        AuthTokenResponse authToken = getPrefsUtil().getAuthTokenResponse();
        String token = authToken != null ? authToken.getToken() : null;
        pairArr[1] = new Pair<>("token", token);
        map = MapsKt.mapOf(pairArr);
        // The group details are only sent when all of them are known
        if (this.groupId != null && this.groupId.length() != 0) {
            if (this.groupUuid != null && this.groupUuid.length() != 0) {
                if (this.groupName != null && this.groupName.length() != 0) {
                    Pair<String, String>[] pairArr2 = new Pair[5];
                    UserResponse user2 = getPrefsUtil().getUserResponse();
                    String userId2 = user2 != null ? user2.getUserid() : null;
                    pairArr2[0] = new Pair<>("userId", userId2);
                    AuthTokenResponse authToken2 = getPrefsUtil().getAuthTokenResponse();
                    String token2 = authToken2 != null ? authToken2.getToken() : null;
                    pairArr2[1] = new Pair<>("token", token2);
                    pairArr2[2] = new Pair<>("group_id", this.groupId);
                    pairArr2[3] = new Pair<>("group_uuid", this.groupUuid);
                    pairArr2[4] = new Pair<>("group_name", this.groupName);
                    map = MapsKt.mapOf(pairArr2);
                }
            }
        }
        String jsonData = new Gson().toJson(map);
        // Escape single quotes
        return StringsKt.replace(jsonData, "'", "\\'", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the chooser's result is handled. parseResult turns it into the chosen URIs, or null
        // when cancelled. Clearing the field afterwards keeps the same callback from being
        // answered twice.
        if (requestCode == this.fileChooserRequestCode) {
            ValueCallback<Uri[]> callback = this.filePathCallback;
            if (callback == null) {
                return;
            }
            callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            this.filePathCallback = null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_group_chat);
        this.webView = (WebView) findViewById(R.id.group_chat_web);
        // JavaScript is enabled and this activity is exposed as AndroidInterface before loadUrl,
        // so the bridge exists when the page's scripts run.
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        this.webView.addJavascriptInterface(this, "AndroidInterface");
        this.webView.setDownloadListener(new GroupChatDownloadListener(this));
        // These extras may be null; getUserData checks them before sending any group data.
        this.groupUuid = getIntent().getStringExtra("group_uuid");
        this.groupId = getIntent().getStringExtra("group_id");
        this.groupName = getIntent().getStringExtra("group_name");
        HashMap<String, Object> hashMap = new HashMap<>();
        DeeplinkNudgeManager.INSTANCE.logEvent(this, "ABLE_GROUP_CHAT_OPEN", hashMap);
        this.webView.loadUrl("https://chat.example/app-chat-new");
        this.webView.setWebChromeClient(new WebChromeClient() {
            // customView is the fullscreen view the page asked for, or null when none is shown.
            // customViewCallback is WebView's handle for being told that view was closed.
            private CustomViewCallback customViewCallback;
            private View customView;
            // Immersive fullscreen system UI flags
            private final int fullscreenFlags = 3846;

            // System UI visibility saved before going fullscreen and restored when the custom view
            // is hidden.
            private int originalSystemUiVisibility;

            @Override
            public Bitmap getDefaultVideoPoster() {
                // A 10 by 10 bitmap, whose pixels start fully transparent, is used as the video
                // poster.
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            }

            @Override
            public void onHideCustomView() {
                ((FrameLayout) GroupChatActivity.this.getWindow().getDecorView()).removeView(this.customView);
                this.customView = null;
                // The saved flags are restored before WebView is notified, and both fields end
                // null, ready for the next show request.
                GroupChatActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
                CustomViewCallback callback = this.customViewCallback;
                if (callback != null) {
                    callback.onCustomViewHidden();
                }
                this.customViewCallback = null;
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // Only the final value 100 hides the loading layout and shows the WebView; earlier
                // progress changes nothing.
                if (progress == 100) {
                    ((LinearLayout) GroupChatActivity.this._$_findCachedViewById(R.id.groups_loading)).setVisibility(View.GONE);
                    ((WebView) GroupChatActivity.this._$_findCachedViewById(R.id.group_chat_web)).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A show request while a view is already up hides the current one and drops the
                // new view.
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                // Saved before the fullscreen flags are applied, so onHideCustomView can put the
                // previous state back.
                this.originalSystemUiVisibility = GroupChatActivity.this.getWindow().getDecorView().getSystemUiVisibility();
                this.customViewCallback = callback;
                ((FrameLayout) GroupChatActivity.this.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                GroupChatActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.fullscreenFlags);
                this.customView.setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(this));
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // A still pending earlier request is answered with null first, so WebView is not
                // left waiting when the new one replaces it.
                if (GroupChatActivity.this.filePathCallback != null) {
                    ValueCallback<Uri[]> previousCallback = GroupChatActivity.this.filePathCallback;
                    previousCallback.onReceiveValue(null);
                    GroupChatActivity.this.filePathCallback = null;
                }
                GroupChatActivity.this.filePathCallback = valueCallback;
                Intent createIntent = fileChooserParams.createIntent();
                try {
                    GroupChatActivity groupChatActivity = GroupChatActivity.this;
                    groupChatActivity.startActivityForResult(createIntent, groupChatActivity.fileChooserRequestCode);
                    // Returning true tells WebView this client owns the request and will answer
                    // the callback later.
                    return true;
                } catch (ActivityNotFoundException e) {
                    // With no app to handle the intent, the callback is dropped and false
                    // returned, so WebView treats the request as not handled.
                    GroupChatActivity.this.filePathCallback = null;
                    Toast.makeText(GroupChatActivity.this, "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        });
    }

    /**
     * Looks a view up once and caches it; a missing id returns null and is searched for again on
     * the next call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View found = findViewById(id);
            if (found == null) {
                return null;
            }
            map.put(id, found);
            return found;
        }
        return view;
    }
}
