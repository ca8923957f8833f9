/*
 * Closes CommunityPostActivity's redirect dialog if it is showing, then opens the Firebase dynamic
 * link stored in preferences through DeeplinkNudgeManager. It runs as a Runnable, so it can be
 * posted to run later.
 */
package app.community.presenter;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectDialogRunnable implements Runnable {
    public final CommunityPostActivity activity;
    @Override
    public final void run() {
        CommunityPostActivity communityPostActivity = this.activity;
        // redirectDialog is dereferenced directly, so it must be created before this runs; only
        // whether it is showing is checked.
        if (communityPostActivity.redirectDialog.isShowing()) {
            communityPostActivity.redirectDialog.hide();
        }
        DeeplinkNudgeManager deepLinkManager = DeeplinkNudgeManager.INSTANCE;
        String setFirebaseDynamicLink = communityPostActivity.getPrefsUtil().getSetFirebaseDynamicLink();
        // Throws NullPointerException when no link is stored, so openDeepLink is never called with
        // null.
        Intrinsics.checkNotNull(setFirebaseDynamicLink);
        deepLinkManager.openDeepLink(communityPostActivity, setFirebaseDynamicLink);
    }

    public RedirectDialogRunnable(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }
}
