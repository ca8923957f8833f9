/*
 * Button handler for the screening-cleared popup in CommunityPostActivity. It opens the stored
 * link through DeeplinkNudgeManager, then logs SCREENING_CLEARED_POPUP_BTN_CLICK with the event
 * properties given at construction.
 */
package app.community.presenter;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ScreeningClearedPopupListener implements View.OnClickListener {
    public final CommunityPostActivity activity;
    public final HashMap eventProperties;
    public final String link;

    public ScreeningClearedPopupListener(CommunityPostActivity communityPostActivity, String link, HashMap eventProperties) {
        this.activity = communityPostActivity;
        this.link = link;
        this.eventProperties = eventProperties;
    }

    @Override
    public final void onClick(View view) {
        CommunityPostActivity communityPostActivity = this.activity;
        String str = this.link;
        HashMap hashMap = this.eventProperties;
        Intrinsics.checkNotNullParameter(communityPostActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$link");
        Intrinsics.checkNotNullParameter(hashMap, "$eventProperties");
        // The link is opened before tracking; the properties map is the caller's own and is passed
        // unchanged.
        DeeplinkNudgeManager.INSTANCE.openDeepLink(communityPostActivity, str);
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "SCREENING_CLEARED_POPUP_BTN_CLICK", hashMap);
    }
}
