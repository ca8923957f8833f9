/*
 * Handles the send button of the support chat. It logs the typed text as an analytics event, shows
 * a waiting toast, appends the text locally as a user message, and then hands the same text to the
 * chat view model for sending.
 */
package app.chat.support;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.chatSupport.ChatSupportActivity;
import com.belmetor.beltalix.data.model.UserSupportMessage;

import app.analytics.DeeplinkNudgeManager;
import app.chat.support.adapter.ChatSupportAdapter;
import app.view.helpers.ViewHelpersKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSupportSendListener implements View.OnClickListener {

    public final ChatSupportActivity activity;

    public ChatSupportSendListener(ChatSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChatSupportActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        HashMap<String, Object> map = new HashMap<>();
        // Copies the input's text into the event map under the key "message" before tracking.
        ViewHelpersKt.putEditTextValue((EditText) activity._$_findCachedViewById(R.id.message_input), map, "message");
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "CHAT_SUPPORT_MESSAGE_SENT", map);
        Toast.makeText(activity, "Wait for reply...", Toast.LENGTH_SHORT).show();
        ChatSupportAdapter adapter = activity.chatAdapter;
        // If the adapter is not set yet, the local echo is skipped, but the message is still sent
        // below.
        if (adapter != null) {
            // Type "user" makes the adapter show this row in the user bubble and hide the bot
            // bubble.
            UserSupportMessage userSupportMessage = new UserSupportMessage(((EditText) activity._$_findCachedViewById(R.id.message_input)).getText().toString(), "user", -1, null);

            Intrinsics.checkNotNullParameter(userSupportMessage, "userMessage");
            ArrayList<UserSupportMessage> arrayList = adapter.messages;
            // Appending at index size() puts the message last; e.g. with 3 messages it lands at
            // index 3 and size becomes 4, so size() - 1 below is 3.
            arrayList.add(arrayList.size(), userSupportMessage);
            adapter.notifyItemRangeInserted(adapter.messages.size() - 1, 1);
            adapter.notifyItemChanged(adapter.messages.size() - 1);
            adapter.activity.scrollToBottom();
        }
        // Reads the input again rather than reusing the text from above; the input is not cleared
        // here.
        activity.getChatViewModel().sendMessage(((EditText) activity._$_findCachedViewById(R.id.message_input)).getText().toString());
    }
}
