/*
 * Records an analytics event when the chat message input is clicked; it only tracks the click and
 * leaves focus, keyboard and text untouched.
 */
package app.chat.support;

import android.view.View;

import com.belmetor.beltalix.chatSupport.ChatSupportActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSupportInputListener implements View.OnClickListener {

    public final ChatSupportActivity activity;

    public ChatSupportInputListener(ChatSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChatSupportActivity activity = this.activity;

        // Throws if the captured activity is null; the empty map means the event carries no
        // properties.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HashMap<String, Object> map = new HashMap<>();
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "CHAT_SUPPORT_INPUT_CLICK", map);
    }
}
