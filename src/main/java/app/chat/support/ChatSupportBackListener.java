/*
 * Closes the support chat screen when the back control is clicked, by routing the click to the
 * activity's own back-press handling so it behaves like the system back button.
 */
package app.chat.support;

import android.view.View;

import com.belmetor.beltalix.chatSupport.ChatSupportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSupportBackListener implements View.OnClickListener {

    public final ChatSupportActivity activity;

    public ChatSupportBackListener(ChatSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChatSupportActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
