/*
 * On a tap in the connection-request popup, logs the click with caller-supplied properties, hides
 * the activity's connectionRequestDialog and opens ConnectionActivity. The dialog must be set on
 * the activity before any tap.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.connection.ConnectionActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ConnectionRequestClickListener implements View.OnClickListener {
    /**
     * Caller-owned map passed unchanged to the tracking call.
     */
    public final HashMap $eventProperties;
    public final CommunityPostActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.$eventProperties, "$eventProperties");
        // Logged before the dialog check, so the event is recorded even when the method then
        // throws.
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "POPUP_SEE_REQUEST_BTN_CLICK", this.$eventProperties);
        CommunityPostActivity communityPostActivity = this.activity;
        Dialog dialog = communityPostActivity.connectionRequestDialog;
        if (dialog != null) {
            // hide() keeps the dialog object for later use, unlike dismiss().
            dialog.hide();
            Intent intent = new Intent(communityPostActivity, ConnectionActivity.class);
            communityPostActivity.startActivity(intent);
            return;
        }
        // A null dialog throws UninitializedPropertyAccessException, and no navigation happens.
        Intrinsics.throwUninitializedPropertyAccessException("connectionRequestDialog");
        throw null;
    }

    public ConnectionRequestClickListener(CommunityPostActivity communityPostActivity, HashMap hashMap) {
        this.activity = communityPostActivity;
        this.$eventProperties = hashMap;
    }
}
