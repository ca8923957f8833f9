/*
 * Declares the actions a community chat presenter accepts: loading and filtering messages, sending
 * and marking them read, sharing, copying, reporting posts or users, answering polls, tracking the
 * unread count, opening profiles, and resetting the input, empty state and keyboard. Only
 * signatures are given here, so the order of calls, threading and error handling are left to each
 * implementer. Filters take a string plus three nullable Integer values, so callers may pass null
 * for any of the three.
 */
package app.community.chat.contract;

import android.net.Uri;

import com.belmetor.beltalix.data.model.UserMessageConversation;

import java.io.File;

public interface CommunityChatPresenter {
   void loadMessages();

   void applyFilter(String filter, Integer first, Integer second, Integer third);

   void onOptionSelected(int position, String option);

   void onAttachmentPicked(File file, Uri uri);

   void updateFilter(String filter, Integer first, Integer second, Integer third);

   void sendMessage(String username, String message, String type);

   void markRead(String username, int postId);

   void shareMessage(String title, String message, String link);

   void copyText(String text);

   void showReportDialog(String username, String postId, String reason);

   void reportUser(String username, String reason);

   void sendPollAnswer(String username, String postId, String option, UserMessageConversation post);

   void setUnreadCount(int count);

   void openProfile(String username, String source);

   void showEmptyState();

   void clearInput();

   void hideKeyboard();
}
