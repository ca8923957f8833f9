/*
 * Binds each UserMessageConversation in contents to one recycled row built from a single item
 * layout. Each row is shown either as a message this user sent or as one received, chosen by
 * comparing send_quiz_username with the stored user's username. For every row it parses
 * pipe-separated poll options and links into lists handed to a nested PollAnswerAdapter, picks a
 * reaction image and label from how the sender's and receiver's answers compare with the poll
 * answer, and formats the timestamp. The AppPreferences session comes lazily from Koin through
 * KoinLazyInitializer, which is why the adapter is itself a KoinComponent. Binding also writes
 * back to the models: poll options are cleared for post ids 18 to 23, and receiver_react is set
 * false when a reaction or liked state is shown.
 */
package app.community.sentquiz;

import android.content.SharedPreferences;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.PollOptions;
import com.belmetor.beltalix.data.model.UserMessageConversation;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;
import app.community.poll.adapter.PollAnswerAdapter;
import app.chat.viewholder.ConversationViewHolder;
import app.prefs.AppPreferences;
import app.view.helpers.ViewHelpersKt;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class SentQuizAdapter extends RecyclerView.Adapter implements KoinComponent {
    /**
     * One row per element; getItemCount returns its size, and binding changes elements in place
     * (poll_options, receiver_react), so those edits persist across later binds of the same item.
     */
    public ArrayList<UserMessageConversation> contents;
    public final CommunityUserMessageActivity activity;
    public String chatVariant;
    public String connectionId;
    /**
     * Holds a lazy built from KoinLazyInitializer; the container lookup happens on the first
     * getSession() call, not at construction, and that result is reused afterwards.
     */
    public final Lazy sessionLazy;
    public final Integer[] accentColors;

    public SentQuizAdapter(ArrayList<UserMessageConversation> contentList, CommunityUserMessageActivity context, String chat_variant, String connection_id) {
        Intrinsics.checkNotNullParameter(contentList, "contentList");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chat_variant, "chat_variant");
        Intrinsics.checkNotNullParameter(connection_id, "connection_id");
        this.contents = contentList;
        this.activity = context;
        this.chatVariant = chat_variant;
        this.connectionId = connection_id;
        // Passes this adapter as the component, so the lookup goes through getKoin() below; the
        // empty qualifier and null scope are dropped by KoinLazyInitializer, and null params means
        // no injection parameters.
        this.sessionLazy = LazyKt.lazy(new KoinLazyInitializer(this, "", null, null));
        new HashMap();
        this.accentColors = new Integer[]{Integer.valueOf(R.color.accent1), Integer.valueOf(R.color.accent2), Integer.valueOf(R.color.accent3), Integer.valueOf(R.color.accent4), Integer.valueOf(R.color.accent5), Integer.valueOf(R.color.accent6), Integer.valueOf(R.color.accent8), Integer.valueOf(R.color.accent9), Integer.valueOf(R.color.accent10), Integer.valueOf(R.color.ink3), Integer.valueOf(R.color.warning3)};
    }

    public final AppPreferences getSession() {
        return (AppPreferences) this.sessionLazy.getValue();
    }

    /**
     * Splits body on '|' and fills a fixed self-introduction: field 0 is what the user reads
     * about, field 1 the wanted work field, field 2 the skill to improve, and field 3 picks the
     * ending. Only an exact, case-sensitive "Yes" gives the actively-looking ending; anything
     * else, "yes" included, gives the not-actively one. At least four fields are required:
     * "Tech|Design|Writing" has three, so list.get(3) throws IndexOutOfBoundsException, and an
     * empty body splits to one empty field and throws at list.get(1). Fields after the fourth are
     * ignored.
     */
    public final String buildIntroMessage(String body, String name) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(name, "name");
        List list = StringsKt.split(body, new String[]{"|"}, false, 0);
        String concatStrings = ViewHelpersKt.appendStringAndChar(new StringBuilder("Hey \u270c, I'm ").append(name).append(", I like to read about ").append((String) list.get(0)).append(". I would like to work in the field of ").append((String) list.get(1)).append(". I want to improve my "), (String) list.get(2), '.');
        return Intrinsics.areEqual(list.get(3), "Yes") ? ViewHelpersKt.concatStrings(concatStrings, " I am actively looking for jobs") : ViewHelpersKt.concatStrings(concatStrings, " I am not actively looking for jobs");
    }

    @Override
    public int getItemCount() {
        return this.contents.size();
    }

    /**
     * Supplies the global Koin container that KoinLazyInitializer queries through this adapter.
     */
    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    /**
     * Fills one row in three stages: it first derives data shared by both sides (option and link
     * lists, reaction image and label), then fills either the sent-by-me views or the received
     * views, and finally sets the multiple-poll views and reattaches all click listeners.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Date date;
        Date date2;
        // The cast holds because onCreateViewHolder only creates ConversationViewHolder instances.
        ConversationViewHolder holder2 = (ConversationViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object obj = this.contents.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "contentList[position]");
        UserMessageConversation userMessageConversation = (UserMessageConversation) obj;
        this.accentColors[Random.Default.nextInt(this.accentColors.length)].intValue();
        // For post ids 18 to 23 the poll options are cleared on the model itself, so the option
        // list below stays empty for them, and since the model lives in contents the cleared value
        // remains for later binds. The id is compared as text, so post_id 18 matches "18".
        if (CollectionsKt.listOf(new String[]{"18", "19", "20", "21", "22", "23"}).contains(String.valueOf(userMessageConversation.getPost_id()))) {
            userMessageConversation.setPoll_options("");
        }
        // A positive message_count shows the unread marker; zero or below hides it.
        if (userMessageConversation.getMessage_count() > 0) {
            holder2.newUnreadLayout.setVisibility(View.VISIBLE);
        } else {
            holder2.newUnreadLayout.setVisibility(View.GONE);
        }
        ArrayList<PollOptions> arrayList = new ArrayList<>();
        boolean isNullOrEmpty1 = false;
        String ownUsername = null;
        // Reads through contents.get(position), the same object as userMessageConversation, so the
        // clearing above is seen. Splitting keeps empty segments: "Red||Blue" gives three
        // PollOptions, the middle one empty; null or empty options give an empty list.
        String poll_options = this.contents.get(position).getPoll_options();
        if (!(poll_options == null || poll_options.length() == 0)) {
            Iterator it = StringsKt.split(this.contents.get(position).getPoll_options().toString(), new String[]{"|"}, false, 0).iterator();
            while (it.hasNext()) {
                arrayList.add(new PollOptions((String) it.next()));
            }
        }
        ArrayList<String> arrayList2 = new ArrayList<>();
        String poll_links = userMessageConversation.getPoll_links();
        // Links are split the same way; when there are none, exactly four empty strings are
        // supplied instead, whatever the number of options parsed.
        if (!(poll_links == null || poll_links.length() == 0)) {
            String poll_links2 = userMessageConversation.getPoll_links();
            List H = poll_links2 != null ? StringsKt.split(poll_links2, new String[]{"|"}, false, 0) : null;
            Intrinsics.checkNotNull(H);
            Iterator it2 = H.iterator();
            while (it2.hasNext()) {
                arrayList2.add((String) it2.next());
            }
        } else {
            int i = 0;
            while (i < 4) {
                arrayList2.add("");
                i++;
            }
        }
        // reactionLabel is shown later in feedbackText on the receiver side. It
        // stays "" when no branch below assigns it.
        String reactionLabel = "";
        // Chooses the reaction from poll_answer P, the sender's user_answer U and receiver_answer
        // R. U and R both equal to P gives handshake2 with "Shake Hands"; only U equal to P gives
        // respect1 with "Show Respect"; only R equal to P gives power with "Oh yes!"; both
        // differing from P but matching each other gives wow with "Haww"; otherwise cry1 with
        // "Cry". For example P "B", U "B", R "C" gives "Show Respect". Comparisons are null-safe,
        // so U and R both null with P "B" lands on "Haww".
        if (!Intrinsics.areEqual(userMessageConversation.getPoll_answer(), "Not Applicable")) {
            if (Intrinsics.areEqual(userMessageConversation.getUser_answer(), userMessageConversation.getPoll_answer()) && Intrinsics.areEqual(userMessageConversation.getReceiver_answer(), userMessageConversation.getPoll_answer())) {
                // The same drawable goes to messagesLiked, handshake and handshake1 through one
                // chained request.
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.handshake2, R.drawable.handshake2), holder2.messagesLiked, null, R.drawable.handshake2, R.drawable.handshake2), holder2.handshake, null, R.drawable.handshake2, R.drawable.handshake2).into(holder2.handshake1, null);
                reactionLabel = "Shake Hands";
            } else if (Intrinsics.areEqual(userMessageConversation.getUser_answer(), userMessageConversation.getPoll_answer()) && !Intrinsics.areEqual(userMessageConversation.getReceiver_answer(), userMessageConversation.getPoll_answer())) {
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.respect1, R.drawable.respect1), holder2.messagesLiked, null, R.drawable.respect1, R.drawable.respect1), holder2.handshake, null, R.drawable.respect1, R.drawable.respect1).into(holder2.handshake1, null);
                reactionLabel = "Show Respect";
            } else if (!Intrinsics.areEqual(userMessageConversation.getUser_answer(), userMessageConversation.getPoll_answer()) && Intrinsics.areEqual(userMessageConversation.getReceiver_answer(), userMessageConversation.getPoll_answer())) {
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.power, R.drawable.power), holder2.messagesLiked, null, R.drawable.power, R.drawable.power), holder2.handshake, null, R.drawable.power, R.drawable.power).into(holder2.handshake1, null);
                reactionLabel = "Oh yes!";
            } else if (!Intrinsics.areEqual(userMessageConversation.getUser_answer(), userMessageConversation.getPoll_answer()) && !Intrinsics.areEqual(userMessageConversation.getReceiver_answer(), userMessageConversation.getPoll_answer()) && Intrinsics.areEqual(userMessageConversation.getUser_answer(), userMessageConversation.getReceiver_answer())) {
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.wow, R.drawable.wow), holder2.messagesLiked, null, R.drawable.wow, R.drawable.wow), holder2.handshake, null, R.drawable.wow, R.drawable.wow).into(holder2.handshake1, null);
                reactionLabel = "Haww";
            } else {
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.cry1, R.drawable.cry1), holder2.messagesLiked, null, R.drawable.cry1, R.drawable.cry1), holder2.handshake, null, R.drawable.cry1, R.drawable.cry1).into(holder2.handshake1, null);
                reactionLabel = "Cry";
            }
        } else if (userMessageConversation.getPost_id() == 18 || userMessageConversation.getPost_id() == 20 || userMessageConversation.getPost_id() == 19) {
            ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.circular_heart, R.drawable.circular_heart), holder2.messagesLiked, null, R.drawable.circular_heart, R.drawable.circular_heart), holder2.handshake, null, R.drawable.circular_heart, R.drawable.circular_heart).into(holder2.handshake1, null);
            reactionLabel = "Like";
        } else if (userMessageConversation.getPost_id() == 21 || userMessageConversation.getPost_id() == 22 || userMessageConversation.getPost_id() == 23) {
            ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.handshake_prey, R.drawable.handshake_prey), holder2.messagesLiked, null, R.drawable.handshake_prey, R.drawable.handshake_prey), holder2.handshake, null, R.drawable.handshake_prey, R.drawable.handshake_prey).into(holder2.handshake1, null);
            reactionLabel = "Thank You";
        }
        String send_quiz_username = userMessageConversation.getSend_quiz_username();
        UserResponse userData = getSession().getUserData();
        if (userData != null) {
            ownUsername = userData.getUsername();
        }
        // If there is no stored user data, ownUsername stays null, so a row whose send_quiz_username is
        // also null is treated as sent by this user.
        if (Intrinsics.areEqual(send_quiz_username, ownUsername)) {
            // Sent side: the suffix-1 views (mainConvLayout1, timeText1, userPostQuestion1,
            // giftLayout1) are filled and the received layout is hidden.
            holder2.mainConvLayout1.setVisibility(View.VISIBLE);
            holder2.mainConvLayout.setVisibility(View.GONE);
            // A null timestamp, or one that parseUtcDate returns null for, shows an empty time;
            // otherwise the pattern gives an abbreviated month, a two-digit day and 12-hour time
            // with an AM/PM marker, in the device's default time zone and locale.
            String timestamp = userMessageConversation.getTimestamp();
            if (timestamp != null) {
                date2 = DeeplinkNudgeManager.INSTANCE.parseUtcDate(timestamp);
            } else {
                date2 = null;
            }
            String format = date2 != null ? new SimpleDateFormat("MMM dd, hh:mm a").format(date2) : "";
            holder2.timeText1.setText(format);
            // Post 17 carries a pipe-separated introduction in user_answer, rendered by
            // buildIntroMessage; a null user_answer sets null text, while a null send_name fails
            // buildIntroMessage's not-null check.
            if (userMessageConversation.getPost_id() == 17) {
                holder2.giftLayout1.setVisibility(View.GONE);
                String user_answer = userMessageConversation.getUser_answer();
                holder2.userPostQuestion1.setText(user_answer != null ? buildIntroMessage(user_answer, userMessageConversation.getSend_name()) : null);
            } else if (userMessageConversation.getPost_id() == 18 || userMessageConversation.getPost_id() == 20 || userMessageConversation.getPost_id() == 19) {
                holder2.giftLayout1.setVisibility(View.VISIBLE);
                holder2.congratulateText1.setText(ViewHelpersKt.newBuilderWithString("Thank you ").append(userMessageConversation.getReceive_name()).toString());
                holder2.userPostQuestion1.setText(String.valueOf(userMessageConversation.getUser_answer()));
            } else if (userMessageConversation.getPost_id() == 21 || userMessageConversation.getPost_id() == 22 || userMessageConversation.getPost_id() == 23) {
                holder2.giftLayout1.setVisibility(View.VISIBLE);
                holder2.congratulateText1.setText(ViewHelpersKt.newBuilderWithString("Congratulation\u2019s ").append(userMessageConversation.getReceive_name()).toString());
                holder2.userPostQuestion1.setText(String.valueOf(userMessageConversation.getUser_answer()));
            } else {
                holder2.giftLayout1.setVisibility(View.GONE);
                String post_body = userMessageConversation.getPost_body();
                // Any other post renders post_body as HTML through Html.fromHtml.
                holder2.userPostQuestion1.setText(Html.fromHtml(post_body));
            }
            // On this side the options go to sentPostRecycler with false; the received side uses
            // sentPostRecycler1 with true, so here the recycler suffixes run opposite to the other
            // views.
            holder2.sentPostRecycler.setAdapter(new PollAnswerAdapter(arrayList, arrayList2, userMessageConversation, this.activity, false, position, this.chatVariant, this.connectionId));
            // The viewed flag only swaps between the message_viewed and message_unviewed icons.
            if (userMessageConversation.getViewed()) {
                ViewHelpersKt.buildRequestWithSize(R.drawable.message_viewed, R.drawable.message_viewed).into(holder2.messageUnviewed, null);
            } else {
                ViewHelpersKt.buildRequestWithSize(R.drawable.message_unviewed, R.drawable.message_unviewed).into(holder2.messageUnviewed, null);
            }
            if (userMessageConversation.getReceiver_liked()) {
                holder2.senderImageLayout1.setVisibility(View.VISIBLE);
            } else {
                holder2.senderImageLayout1.setVisibility(View.GONE);
            }
            // A null, empty or whitespace-only image hides both image layouts; otherwise the image
            // is loaded into both image1 and image whichever side this is, and the video icon's
            // visibility is only updated when an image is present.
            String image = userMessageConversation.getImage();
            if (image == null || StringsKt.isBlank(image)) {
                isNullOrEmpty1 = true;
            }
            if (isNullOrEmpty1) {
                holder2.imageLayout1.setVisibility(View.GONE);
                holder2.imageLayout.setVisibility(View.GONE);
            } else {
                holder2.imageLayout1.setVisibility(View.VISIBLE);
                holder2.imageLayout.setVisibility(View.VISIBLE);
                Picasso.get().load(userMessageConversation.getImage()).into(holder2.image1, null);
                Picasso.get().load(userMessageConversation.getImage()).into(holder2.image, null);
                String video_link = userMessageConversation.getVideo_link();
                if (!(video_link == null || video_link.length() == 0)) {
                    holder2.sentVideoPostIconLayout.setVisibility(View.VISIBLE);
                } else {
                    holder2.sentVideoPostIconLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Received side: the unsuffixed views are filled. The poll layout is shown and the
            // lock card hidden before the post-17 check, which may flip both.
            holder2.mainConvLayout1.setVisibility(View.GONE);
            holder2.mainConvLayout.setVisibility(View.VISIBLE);
            String timestamp2 = userMessageConversation.getTimestamp();
            if (timestamp2 != null) {
                date = DeeplinkNudgeManager.INSTANCE.parseUtcDate(timestamp2);
            } else {
                date = null;
            }
            String format2 = date != null ? new SimpleDateFormat("MMM dd, hh:mm a").format(date) : "";
            holder2.chatPollLayout.setVisibility(View.VISIBLE);
            holder2.lockScreenCard.setVisibility(View.GONE);
            holder2.timeText.setText(format2);
            if (userMessageConversation.getPost_id() == 17) {
                holder2.giftLayout.setVisibility(View.GONE);
                // Reads the INTEREST_ANSWERED preference through a type switch on the Boolean
                // class reference. Kotlin class references compare by boxed type, so the String
                // and Integer checks do not match and the Boolean.TYPE branch is the first that
                // does, making the read getBoolean with default false.
                AppPreferences session = getSession();
                Object g2 = Reflection.getOrCreateKotlinClass(Boolean.class);
                SharedPreferences sharedPreferences = session.prefs;
                if (Intrinsics.areEqual(g2, Reflection.getOrCreateKotlinClass(String.class))) {
                    g2 = (Boolean) (Object) sharedPreferences.getString("INTEREST_ANSWERED", "");
                } else if (Intrinsics.areEqual(g2, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    g2 = (Boolean) (Object) Integer.valueOf(sharedPreferences.getInt("INTEREST_ANSWERED", -1));
                } else if (Intrinsics.areEqual(g2, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    g2 = (Boolean) Boolean.valueOf(sharedPreferences.getBoolean("INTEREST_ANSWERED", false));
                } else if (Intrinsics.areEqual(g2, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                    g2 = (Boolean) (Object) Float.valueOf(sharedPreferences.getFloat("INTEREST_ANSWERED", -1.0f));
                } else if (Intrinsics.areEqual(g2, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    g2 = (Boolean) (Object) Long.valueOf(sharedPreferences.getLong("INTEREST_ANSWERED", 0L));
                } else if (Intrinsics.areEqual(g2, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
                    g2 = (Boolean) (Object) new Gson().fromJson(sharedPreferences.getString("INTEREST_ANSWERED", null), NewCourse.class);
                } else if (Intrinsics.areEqual(g2, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
                    g2 = (Boolean) (Object) new Gson().fromJson(sharedPreferences.getString("INTEREST_ANSWERED", null), UserResponse.class);
                } else if (Intrinsics.areEqual(g2, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
                    g2 = (Boolean) (Object) new Gson().fromJson(sharedPreferences.getString("INTEREST_ANSWERED", null), AuthTokenResponse.class);
                } else if (Intrinsics.areEqual(g2, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
                    g2 = (Boolean) (Object) new Gson().fromJson(sharedPreferences.getString("INTEREST_ANSWERED", null), AppliedJobListModel.class);
                } else if (Intrinsics.areEqual(g2, InAppMessage.class)) {
                    g2 = (Boolean) (Object) new Gson().fromJson(sharedPreferences.getString("INTEREST_ANSWERED", null), InAppMessage.class);
                } else if (Intrinsics.areEqual(g2, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                    g2 = (Boolean) (Object) new Gson().fromJson(sharedPreferences.getString("INTEREST_ANSWERED", null), JobformData.class);
                } else {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                Boolean bool = (Boolean) g2;
                // An unanswered interest check, including a missing key since the default is
                // false, shows lockScreenCard in place of the poll; true shows the poll.
                if (bool != null ? !bool.booleanValue() : true) {
                    holder2.lockScreenCard.setVisibility(View.VISIBLE);
                    holder2.chatPollLayout.setVisibility(View.GONE);
                } else {
                    holder2.lockScreenCard.setVisibility(View.GONE);
                    holder2.chatPollLayout.setVisibility(View.VISIBLE);
                }
                TextView textView2 = holder2.userPostQuestion;
                String user_answer = userMessageConversation.getUser_answer();
                textView2.setText(user_answer != null ? buildIntroMessage(user_answer, userMessageConversation.getSend_name()) : null);
            } else if (userMessageConversation.getPost_id() == 18 || userMessageConversation.getPost_id() == 20 || userMessageConversation.getPost_id() == 19) {
                holder2.giftLayout.setVisibility(View.VISIBLE);
                holder2.congratulateText.setText(ViewHelpersKt.newBuilderWithString("Thank you ").append(userMessageConversation.getReceive_name()).toString());
                holder2.userPostQuestion.setText(String.valueOf(userMessageConversation.getUser_answer()));
            } else if (userMessageConversation.getPost_id() == 21 || userMessageConversation.getPost_id() == 22 || userMessageConversation.getPost_id() == 23) {
                holder2.giftLayout.setVisibility(View.VISIBLE);
                holder2.congratulateText.setText(ViewHelpersKt.newBuilderWithString("Congratulation\u2019s ").append(userMessageConversation.getReceive_name()).toString());
                holder2.userPostQuestion.setText(String.valueOf(userMessageConversation.getUser_answer()));
            } else {
                holder2.giftLayout.setVisibility(View.GONE);
                holder2.userPostQuestion.setText(Html.fromHtml(userMessageConversation.getPost_body()));
            }
            holder2.sentPostRecycler1.setAdapter(new PollAnswerAdapter(arrayList, arrayList2, userMessageConversation, this.activity, true, position, this.chatVariant, this.connectionId));
            // Feedback for the received row. For post ids outside 18 to 23 with a real poll
            // answer, receiver_liked shows senderImageLayout; otherwise both user_answer and
            // receiver_answer must be non-empty to show feedbackCard with reactionLabel. With "Not
            // Applicable" both stay hidden. Each path that shows something sets receiver_react
            // false on the model.
            if (!CollectionsKt.listOf(new String[]{"18", "19", "20", "21", "22", "23"}).contains(String.valueOf(userMessageConversation.getPost_id()))) {
                if (!Intrinsics.areEqual(userMessageConversation.getPoll_answer(), "Not Applicable") && userMessageConversation.getReceiver_liked()) {
                    userMessageConversation.setReceiver_react(false);
                    holder2.senderImageLayout.setVisibility(View.VISIBLE);
                    holder2.feedbackCard.setVisibility(View.GONE);
                } else if (!Intrinsics.areEqual(userMessageConversation.getPoll_answer(), "Not Applicable")) {
                    String user_answer2 = userMessageConversation.getUser_answer();
                    if (!(user_answer2 == null || user_answer2.length() == 0)) {
                        String receiver_answer = userMessageConversation.getReceiver_answer();
                        if (!(receiver_answer == null || receiver_answer.length() == 0)) {
                            userMessageConversation.setReceiver_react(false);
                            holder2.feedbackCard.setVisibility(View.VISIBLE);
                            holder2.feedbackText.setText(reactionLabel);
                            holder2.senderImageLayout.setVisibility(View.GONE);
                        } else {
                            holder2.feedbackCard.setVisibility(View.GONE);
                            holder2.senderImageLayout.setVisibility(View.GONE);
                        }
                    } else {
                        holder2.feedbackCard.setVisibility(View.GONE);
                        holder2.senderImageLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder2.feedbackCard.setVisibility(View.GONE);
                    holder2.senderImageLayout.setVisibility(View.GONE);
                }
            } else if (userMessageConversation.getReceiver_liked()) {
                userMessageConversation.setReceiver_react(false);
                holder2.senderImageLayout.setVisibility(View.VISIBLE);
                holder2.feedbackCard.setVisibility(View.GONE);
            } else {
                String user_answer3 = userMessageConversation.getUser_answer();
                // The 1/0 expression is true when user_answer is non-empty.
                if ((user_answer3 == null || user_answer3.length() == 0 ? 1 : 0) == 0) {
                    userMessageConversation.setReceiver_react(false);
                    holder2.feedbackCard.setVisibility(View.VISIBLE);
                    holder2.feedbackText.setText(reactionLabel);
                    holder2.senderImageLayout.setVisibility(View.GONE);
                } else {
                    holder2.feedbackCard.setVisibility(View.GONE);
                    holder2.senderImageLayout.setVisibility(View.GONE);
                }
            }
            // Same image rule as on the sent side; isNullOrEmpty1 starts false on every bind, and
            // only one of the two image checks runs per call.
            String image2 = userMessageConversation.getImage();
            if (image2 == null || StringsKt.isBlank(image2)) {
                isNullOrEmpty1 = true;
            }
            if (isNullOrEmpty1) {
                holder2.imageLayout1.setVisibility(View.GONE);
                holder2.imageLayout.setVisibility(View.GONE);
            } else {
                holder2.imageLayout1.setVisibility(View.VISIBLE);
                holder2.imageLayout.setVisibility(View.VISIBLE);
                Picasso.get().load(userMessageConversation.getImage()).into(holder2.image1, null);
                Picasso.get().load(userMessageConversation.getImage()).into(holder2.image, null);
                String video_link2 = userMessageConversation.getVideo_link();
                if (!(video_link2 == null || video_link2.length() == 0)) {
                    holder2.receiveVideoPostIconLayout.setVisibility(View.VISIBLE);
                } else {
                    holder2.receiveVideoPostIconLayout.setVisibility(View.GONE);
                }
            }
        }
        // multiple_polls toggles the sender and receiver multiple-poll views together, whichever
        // side the row is.
        if (userMessageConversation.getMultiple_polls()) {
            holder2.senderMultipleDesign.setVisibility(View.VISIBLE);
            holder2.receiverMultipleDesign.setVisibility(View.VISIBLE);
        } else {
            holder2.senderMultipleDesign.setVisibility(View.GONE);
            holder2.receiverMultipleDesign.setVisibility(View.GONE);
        }
        // Listeners are set on every bind with the current model, so a recycled row's clicks act
        // on the item now bound rather than an earlier one.
        holder2.feedbackCard.setOnClickListener(new ReactionClickListener(this, userMessageConversation));
        holder2.pollOptionPopup.setOnClickListener(new PollInboxClickListener(userMessageConversation, this));
        holder2.pollOptionPopup1.setOnClickListener(new PollOpenedClickListener(userMessageConversation, this));
        holder2.imageLayout1.setOnClickListener(new ChatImageTapListener(userMessageConversation, this));
        holder2.imageLayout.setOnClickListener(new ChatImageClickListener(userMessageConversation, this));
        holder2.sentVideoPostIconLayout.setOnClickListener(new VideoLinkClickListener(this, userMessageConversation));
        holder2.receiveVideoPostIconLayout.setOnClickListener(new VideoIconClickListener(this, userMessageConversation));
    }

    /**
     * Every row uses the same layout whatever viewType is; inflating with attach false leaves
     * adding the view to the RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConversationViewHolder(ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.recycler_sent_quiz_item, parent, false, "layoutInflater.inflate(R\u2026quiz_item, parent, false)"));
    }
}
