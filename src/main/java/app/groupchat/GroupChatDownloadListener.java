/*
 * Turns web view download requests from the group chat into a VIEW intent for the download URL,
 * started from the chat activity; the user agent, content disposition, MIME type and length are
 * not used.
 */
package app.groupchat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.belmetor.beltalix.groupChat.GroupChatActivity;

public final class GroupChatDownloadListener implements DownloadListener {
    public final GroupChatActivity activity;

    public GroupChatDownloadListener(GroupChatActivity groupChatActivity) {
        this.activity = groupChatActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Activity activity = this.activity;
        // Hands the download URL to whatever app can view it
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // Android throws ActivityNotFoundException here if no installed app can handle the URL.
        activity.startActivity(intent);
    }
}
