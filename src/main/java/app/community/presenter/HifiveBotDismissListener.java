/*
 * When the hi-five bot dialog is dismissed, logs HIFIVE_BOT_DISMISS with the caller's property
 * map. It then dismisses the activity's share sheet dialog if one exists, so closing the first
 * dialog also closes the second.
 */
package app.community.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

public final class HifiveBotDismissListener implements DialogInterface.OnDismissListener {
    public final CommunityPostActivity activity;
    /**
     * Supplied by the caller and passed to trackEvent as is.
     */
    public final HashMap eventProperties;
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CommunityPostActivity communityPostActivity = this.activity;
        HashMap hashMap = this.eventProperties;
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "HIFIVE_BOT_DISMISS", hashMap);
        // shareSheetDialog is null when no share sheet exists, and the dismiss is skipped in that
        // case.
        Dialog dialog = communityPostActivity.shareSheetDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public HifiveBotDismissListener(CommunityPostActivity communityPostActivity, HashMap eventProperties) {
        this.activity = communityPostActivity;
        this.eventProperties = eventProperties;
    }
}
