/*
 * Click handler held by the onboarding chat activity. It starts CommunityPostActivity on top of
 * that activity without finishing the chat screen. The activity is the only state it keeps.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.onboarding_chat.OnboardingChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityNavClickListener implements View.OnClickListener {
    public final OnboardingChatActivity activity;

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, CommunityPostActivity.class));
    }

    public CommunityNavClickListener(OnboardingChatActivity activity) {
        this.activity = activity;
    }
}
