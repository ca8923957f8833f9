/*
 * Click target placed over a detected web link in a bot message; on click it cuts the linked text
 * out of the span's own string and opens it through the app's deep-link handler.
 */
package app.chat.support.adapter;

import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import kotlin.jvm.internal.Intrinsics;

public final class ChatLinkSpan extends ClickableSpan {

    /**
     * The whole message text; start and end are the link's character range in it, fixed when the
     * span is created.
     */
    public final SpannableString text;
    public final int start;
    public final int end;
    public final ChatSupportAdapter adapter;

    public ChatLinkSpan(SpannableString text, int start, int end, ChatSupportAdapter adapter) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // E.g. for the range 6..20 this yields the 14 characters that cover the link.
        String url = this.text.subSequence(this.start, this.end).toString();
        DeeplinkNudgeManager.INSTANCE.openDeepLink(this.adapter.activity, url);
    }
}
