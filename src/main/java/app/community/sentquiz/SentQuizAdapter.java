package app.community.sentquiz;

import android.content.SharedPreferences;
import android.text.Html;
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

import j.q.b.u_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Binds one row per UserMessageConversation. Each row shows either the sender layout or the
 * receiver layout, decided by comparing the row's send_quiz_username with the signed-in user's
 * username.
 */
public final class SentQuizAdapter extends RecyclerView.Adapter implements e.a.e.a_2 {
    public ArrayList<UserMessageConversation> contents;
    public final CommunityUserMessageActivity activity;
    public String chatVariant;
    public String connectionId;
    public final n.d sessionLazy;
    public final Integer[] accentColors;

    public SentQuizAdapter(ArrayList<UserMessageConversation> contentList, CommunityUserMessageActivity context, String chat_variant, String connection_id) {
        n.q.c.k_2.g(contentList, "contentList");
        n.q.c.k_2.g(context, "context");
        n.q.c.k_2.g(chat_variant, "chat_variant");
        n.q.c.k_2.g(connection_id, "connection_id");
        this.contents = contentList;
        this.activity = context;
        this.chatVariant = chat_variant;
        this.connectionId = connection_id;
        // The AppPreferences instance is not looked up here; it is resolved on the first
        // getSession() call.
        this.sessionLazy = l.c.y.a_2.q0(new KoinLazyInitializer(this, "", null, e.a.a.e.b.a));
        new HashMap();
        // Eleven color resource ids.
        this.accentColors = new Integer[]{Integer.valueOf(R.color.accent1), Integer.valueOf(R.color.accent2), Integer.valueOf(R.color.accent3), Integer.valueOf(R.color.accent4), Integer.valueOf(R.color.accent5), Integer.valueOf(R.color.accent6), Integer.valueOf(R.color.accent8), Integer.valueOf(R.color.accent9), Integer.valueOf(R.color.accent10), Integer.valueOf(R.color.ink3), Integer.valueOf(R.color.warning3)};
    }

    public final AppPreferences getSession() {
        return (AppPreferences) this.sessionLazy.getValue();
    }

    /**
     * body must yield at least four entries from the "|" separator, or get(3) throws. Entries 0–2
     * fill the interest, field and skill slots. Only entry 3 equal to "Yes" picks the "actively
     * looking" ending; any other value gives the "not actively looking" ending.
     */
    public final String buildIntroMessage(String body, String name) {
        n.q.c.k_2.g(body, "body");
        n.q.c.k_2.g(name, "name");
        List list = n.v.a_2.H(body, new String[]{"|"}, false, 0, 6);
        String concatStrings = ViewHelpersKt.appendStringAndChar(new StringBuilder("Hey \u270c, I'm ").append(name).append(", I like to read about ").append((String) list.get(0)).append(". I would like to work in the field of ").append((String) list.get(1)).append(". I want to improve my "), (String) list.get(2), '.');
        return n.q.c.k_2.b(list.get(3), "Yes") ? ViewHelpersKt.concatStrings(concatStrings, " I am actively looking for jobs") : ViewHelpersKt.concatStrings(concatStrings, " I am not actively looking for jobs");
    }

    @Override
    public int getItemCount() {
        return this.contents.size();
    }

    @Override
    public e.a.a.c getKoin() {
        return l.c.y.a_2.c0();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Date date;
        Date date2;
        ConversationViewHolder holder2 = (ConversationViewHolder) holder;
        n.q.c.k_2.g(holder2, "holder");
        Object obj = this.contents.get(position);
        n.q.c.k_2.f(obj, "contentList[position]");
        UserMessageConversation userMessageConversation = (UserMessageConversation) obj;
        this.accentColors[n.r.c.a.c(this.accentColors.length)].intValue();
        // For post ids 18–23 this clears poll_options on the shared model item itself, so no poll
        // options are built for it on this bind or on any later bind.
        if (n.l.h_2.a(new String[]{"18", "19", "20", "21", "22", "23"}).contains(String.valueOf(userMessageConversation.getPost_id()))) {
            userMessageConversation.setPoll_options("");
        }
        // The unread layout is shown only for a positive message_count; zero or a negative count
        // hides it.
        if (userMessageConversation.getMessage_count() > 0) {
            holder2.newUnreadLayout.setVisibility(0);
        } else {
            holder2.newUnreadLayout.setVisibility(8);
        }
        ArrayList<PollOptions> arrayList = new ArrayList<>();
        boolean isNullOrEmpty1 = false;
        String str = null;
        String poll_options = this.contents.get(position).getPoll_options();
        if (!(poll_options == null || poll_options.length() == 0)) {
            // Each "|"-separated entry becomes one PollOptions, in the stored order.
            Iterator it = n.v.a_2.H(this.contents.get(position).getPoll_options().toString(), new String[]{"|"}, false, 0, 6).iterator();
            while (it.hasNext()) {
                arrayList.add(new PollOptions((String) it.next()));
            }
        }
        ArrayList<String> arrayList2 = new ArrayList<>();
        String poll_links = userMessageConversation.getPoll_links();
        if (!(poll_links == null || poll_links.length() == 0)) {
            String poll_links2 = userMessageConversation.getPoll_links();
            // poll_links was already checked to be non-null and non-empty, so the null arm is
            // never taken here.
            List H = poll_links2 != null ? n.v.a_2.H(poll_links2, new String[]{"|"}, false, 0, 6) : null;
            n.q.c.k_2.d(H);
            Iterator it2 = H.iterator();
            while (it2.hasNext()) {
                arrayList2.add((String) it2.next());
            }
        } else {
            // With no links, four empty strings are passed, so PollAnswerAdapter still receives a
            // four-entry link list.
            int i2 = 0;
            while (i2 < 4) {
                arrayList2.add("");
                i2++;
            }
        }
        // str2 is the reaction label that is later shown in feedbackText on the receiver side. It
        // stays "" when no branch below assigns it.
        String str2 = "";
        // A real poll answer picks a reaction from how user_answer and receiver_answer each relate
        // to poll_answer. The same image is loaded into messagesLiked, handshake and handshake1.
        if (!n.q.c.k_2.b(userMessageConversation.getPoll_answer(), "Not Applicable")) {
            if (n.q.c.k_2.b(userMessageConversation.getUser_answer(), userMessageConversation.getPoll_answer()) && n.q.c.k_2.b(userMessageConversation.getReceiver_answer(), userMessageConversation.getPoll_answer())) {
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.handshake2, R.drawable.handshake2), holder2.messagesLiked, null, R.drawable.handshake2, R.drawable.handshake2), holder2.handshake, null, R.drawable.handshake2, R.drawable.handshake2).c(holder2.handshake1, null);
                str2 = "Shake Hands";
            } else if (n.q.c.k_2.b(userMessageConversation.getUser_answer(), userMessageConversation.getPoll_answer()) && !n.q.c.k_2.b(userMessageConversation.getReceiver_answer(), userMessageConversation.getPoll_answer())) {
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.respect1, R.drawable.respect1), holder2.messagesLiked, null, R.drawable.respect1, R.drawable.respect1), holder2.handshake, null, R.drawable.respect1, R.drawable.respect1).c(holder2.handshake1, null);
                str2 = "Show Respect";
            } else if (!n.q.c.k_2.b(userMessageConversation.getUser_answer(), userMessageConversation.getPoll_answer()) && n.q.c.k_2.b(userMessageConversation.getReceiver_answer(), userMessageConversation.getPoll_answer())) {
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.power, R.drawable.power), holder2.messagesLiked, null, R.drawable.power, R.drawable.power), holder2.handshake, null, R.drawable.power, R.drawable.power).c(holder2.handshake1, null);
                str2 = "Oh yes!";
            } else if (!n.q.c.k_2.b(userMessageConversation.getUser_answer(), userMessageConversation.getPoll_answer()) && !n.q.c.k_2.b(userMessageConversation.getReceiver_answer(), userMessageConversation.getPoll_answer()) && n.q.c.k_2.b(userMessageConversation.getUser_answer(), userMessageConversation.getReceiver_answer())) {
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.wow, R.drawable.wow), holder2.messagesLiked, null, R.drawable.wow, R.drawable.wow), holder2.handshake, null, R.drawable.wow, R.drawable.wow).c(holder2.handshake1, null);
                str2 = "Haww";
            } else {
                ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.cry1, R.drawable.cry1), holder2.messagesLiked, null, R.drawable.cry1, R.drawable.cry1), holder2.handshake, null, R.drawable.cry1, R.drawable.cry1).c(holder2.handshake1, null);
                str2 = "Cry";
            }
        } else if (userMessageConversation.getPost_id() == 18 || userMessageConversation.getPost_id() == 20 || userMessageConversation.getPost_id() == 19) {
            ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.circular_heart, R.drawable.circular_heart), holder2.messagesLiked, null, R.drawable.circular_heart, R.drawable.circular_heart), holder2.handshake, null, R.drawable.circular_heart, R.drawable.circular_heart).c(holder2.handshake1, null);
            str2 = "Like";
        } else if (userMessageConversation.getPost_id() == 21 || userMessageConversation.getPost_id() == 22 || userMessageConversation.getPost_id() == 23) {
            ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.loadIntoViewAndBuild(ViewHelpersKt.buildRequestWithSize(R.drawable.handshake_prey, R.drawable.handshake_prey), holder2.messagesLiked, null, R.drawable.handshake_prey, R.drawable.handshake_prey), holder2.handshake, null, R.drawable.handshake_prey, R.drawable.handshake_prey).c(holder2.handshake1, null);
            str2 = "Thank You";
        }
        String send_quiz_username = userMessageConversation.getSend_quiz_username();
        UserResponse userData = getSession().getUserData();
        if (userData != null) {
            str = userData.getUsername();
        }
        // If there is no stored user data, str stays null, so a row whose send_quiz_username is
        // also null is treated as sent by this user.
        if (n.q.c.k_2.b(send_quiz_username, str)) {
            holder2.mainConvLayout1.setVisibility(0);
            holder2.mainConvLayout.setVisibility(8);
            String timestamp = userMessageConversation.getTimestamp();
            if (timestamp != null) {
                date2 = DeeplinkNudgeManager.INSTANCE.parseUtcDate(timestamp);
            } else {
                date2 = null;
            }
            // SimpleDateFormat built this way uses the device's default locale and time zone. The
            // pattern gives a short month, the day, and a 12-hour time with an AM/PM marker.
            String format = new SimpleDateFormat("MMM dd, hh:mm a").format(date2);
            holder2.timeText1.setText(format);
            // Post 17 carries the intro answers in user_answer. A null user_answer leaves the
            // question text null.
            if (userMessageConversation.getPost_id() == 17) {
                holder2.giftLayout1.setVisibility(8);
                String user_answer = userMessageConversation.getUser_answer();
                holder2.userPostQuestion1.setText(user_answer != null ? buildIntroMessage(user_answer, userMessageConversation.getSend_name()) : null);
            } else if (userMessageConversation.getPost_id() == 18 || userMessageConversation.getPost_id() == 20 || userMessageConversation.getPost_id() == 19) {
                holder2.giftLayout1.setVisibility(0);
                holder2.congratulateText1.setText(ViewHelpersKt.newBuilderWithString("Thank you ").append(userMessageConversation.getReceive_name()).toString());
                holder2.userPostQuestion1.setText(String.valueOf(userMessageConversation.getUser_answer()));
            } else if (userMessageConversation.getPost_id() == 21 || userMessageConversation.getPost_id() == 22 || userMessageConversation.getPost_id() == 23) {
                holder2.giftLayout1.setVisibility(0);
                holder2.congratulateText1.setText(ViewHelpersKt.newBuilderWithString("Congratulation\u2019s ").append(userMessageConversation.getReceive_name()).toString());
                holder2.userPostQuestion1.setText(String.valueOf(userMessageConversation.getUser_answer()));
            } else {
                holder2.giftLayout1.setVisibility(8);
                String post_body = userMessageConversation.getPost_body();
                holder2.userPostQuestion1.setText(Html.fromHtml(post_body));
            }
            // The sender layout passes false and the receiver layout passes true as the fifth
            // argument, along with the same option and link lists.
            holder2.sentPostRecycler.setAdapter(new PollAnswerAdapter(arrayList, arrayList2, userMessageConversation, this.activity, false, position, this.chatVariant, this.connectionId));
            if (userMessageConversation.getViewed()) {
                ViewHelpersKt.buildRequestWithSize(R.drawable.message_viewed, R.drawable.message_viewed).c(holder2.messageUnviewed, null);
            } else {
                ViewHelpersKt.buildRequestWithSize(R.drawable.message_unviewed, R.drawable.message_unviewed).c(holder2.messageUnviewed, null);
            }
            if (userMessageConversation.getReceiver_liked()) {
                holder2.senderImageLayout1.setVisibility(0);
            } else {
                holder2.senderImageLayout1.setVisibility(8);
            }
            String image = userMessageConversation.getImage();
            // isNullOrEmpty1 starts false and is set only here. Without an image, both image
            // layouts are hidden and the video icon keeps its earlier visibility.
            if (image == null || n.v.a_2.s(image)) {
                isNullOrEmpty1 = true;
            }
            if (isNullOrEmpty1) {
                holder2.imageLayout1.setVisibility(8);
                holder2.imageLayout.setVisibility(8);
            } else {
                holder2.imageLayout1.setVisibility(0);
                holder2.imageLayout.setVisibility(0);
                u_2.d().f(userMessageConversation.getImage()).c(holder2.image1, null);
                u_2.d().f(userMessageConversation.getImage()).c(holder2.image, null);
                String video_link = userMessageConversation.getVideo_link();
                // The video icon is shown only when an image exists and video_link is non-empty.
                if (!(video_link == null || video_link.length() == 0)) {
                    holder2.sentVideoPostIconLayout.setVisibility(0);
                } else {
                    holder2.sentVideoPostIconLayout.setVisibility(8);
                }
            }
        } else {
            holder2.mainConvLayout1.setVisibility(8);
            holder2.mainConvLayout.setVisibility(0);
            String timestamp2 = userMessageConversation.getTimestamp();
            if (timestamp2 != null) {
                date = DeeplinkNudgeManager.INSTANCE.parseUtcDate(timestamp2);
            } else {
                date = null;
            }
            String format2 = new SimpleDateFormat("MMM dd, hh:mm a").format(date);
            // These two visibilities are reset on every bind, because only post 17 may swap them
            // below.
            holder2.chatPollLayout.setVisibility(0);
            holder2.lockScreenCard.setVisibility(8);
            holder2.timeText.setText(format2);
            if (userMessageConversation.getPost_id() == 17) {
                holder2.giftLayout.setVisibility(8);
                // Reads the INTEREST_ANSWERED preference. The long chain decides how that key is
                // read; the result is then taken as a Boolean.
                AppPreferences session = getSession();
                Object g2 = n.q.c.u_2.a(Boolean.class);
                SharedPreferences sharedPreferences = session.prefs;
                if (n.q.c.k_2.b(g2, n.q.c.u_2.a(String.class))) {
                    g2 = (Boolean) (Object) sharedPreferences.getString("INTEREST_ANSWERED", "");
                } else if (n.q.c.k_2.b(g2, n.q.c.u_2.a(Integer.TYPE))) {
                    g2 = (Boolean) (Object) Integer.valueOf(sharedPreferences.getInt("INTEREST_ANSWERED", -1));
                } else if (n.q.c.k_2.b(g2, n.q.c.u_2.a(Boolean.TYPE))) {
                    g2 = (Boolean) Boolean.valueOf(sharedPreferences.getBoolean("INTEREST_ANSWERED", false));
                } else if (n.q.c.k_2.b(g2, n.q.c.u_2.a(Float.TYPE))) {
                    g2 = (Boolean) (Object) Float.valueOf(sharedPreferences.getFloat("INTEREST_ANSWERED", -1.0f));
                } else if (n.q.c.k_2.b(g2, n.q.c.u_2.a(Long.TYPE))) {
                    g2 = (Boolean) (Object) Long.valueOf(sharedPreferences.getLong("INTEREST_ANSWERED", 0L));
                } else if (n.q.c.k_2.b(g2, n.q.c.u_2.a(NewCourse.class))) {
                    g2 = (Boolean) (Object) new j.j.e.j_2().d(sharedPreferences.getString("INTEREST_ANSWERED", null), NewCourse.class);
                } else if (n.q.c.k_2.b(g2, n.q.c.u_2.a(UserResponse.class))) {
                    g2 = (Boolean) (Object) new j.j.e.j_2().d(sharedPreferences.getString("INTEREST_ANSWERED", null), UserResponse.class);
                } else if (n.q.c.k_2.b(g2, n.q.c.u_2.a(AuthTokenResponse.class))) {
                    g2 = (Boolean) (Object) new j.j.e.j_2().d(sharedPreferences.getString("INTEREST_ANSWERED", null), AuthTokenResponse.class);
                } else if (n.q.c.k_2.b(g2, n.q.c.u_2.a(AppliedJobListModel.class))) {
                    g2 = (Boolean) (Object) new j.j.e.j_2().d(sharedPreferences.getString("INTEREST_ANSWERED", null), AppliedJobListModel.class);
                } else if (n.q.c.k_2.b(g2, InAppMessage.class)) {
                    g2 = (Boolean) (Object) new j.j.e.j_2().d(sharedPreferences.getString("INTEREST_ANSWERED", null), InAppMessage.class);
                } else if (n.q.c.k_2.b(g2, n.q.c.u_2.a(JobformData.class))) {
                    g2 = (Boolean) (Object) new j.j.e.j_2().d(sharedPreferences.getString("INTEREST_ANSWERED", null), JobformData.class);
                } else {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                Boolean bool = (Boolean) g2;
                // A missing or false INTEREST_ANSWERED shows the lock card in place of the poll.
                if (bool != null ? !bool.booleanValue() : true) {
                    holder2.lockScreenCard.setVisibility(0);
                    holder2.chatPollLayout.setVisibility(8);
                } else {
                    holder2.lockScreenCard.setVisibility(8);
                    holder2.chatPollLayout.setVisibility(0);
                }
                TextView textView2 = holder2.congratulateText;
                String user_answer = userMessageConversation.getUser_answer();
                textView2.setText(user_answer != null ? buildIntroMessage(user_answer, userMessageConversation.getSend_name()) : null);
            } else if (userMessageConversation.getPost_id() == 18 || userMessageConversation.getPost_id() == 20 || userMessageConversation.getPost_id() == 19) {
                holder2.giftLayout.setVisibility(0);
                holder2.giftText.setText(ViewHelpersKt.newBuilderWithString("Thank you ").append(userMessageConversation.getReceive_name()).toString());
                holder2.congratulateText.setText(String.valueOf(userMessageConversation.getUser_answer()));
            } else if (userMessageConversation.getPost_id() == 21 || userMessageConversation.getPost_id() == 22 || userMessageConversation.getPost_id() == 23) {
                holder2.giftLayout.setVisibility(0);
                holder2.giftText.setText(ViewHelpersKt.newBuilderWithString("Congratulation\u2019s ").append(userMessageConversation.getReceive_name()).toString());
                holder2.congratulateText.setText(String.valueOf(userMessageConversation.getUser_answer()));
            } else {
                holder2.giftLayout.setVisibility(8);
                holder2.congratulateText.setText(Html.fromHtml(userMessageConversation.getPost_body()));
            }
            holder2.sentPostRecycler1.setAdapter(new PollAnswerAdapter(arrayList, arrayList2, userMessageConversation, this.activity, true, position, this.chatVariant, this.connectionId));
            // For posts outside ids 18–23, the feedback card needs a real poll answer plus
            // non-empty user and receiver answers. A receiver like takes precedence and shows the
            // sender image instead.
            if (!n.l.h_2.a(new String[]{"18", "19", "20", "21", "22", "23"}).contains(String.valueOf(userMessageConversation.getPost_id()))) {
                if (!n.q.c.k_2.b(userMessageConversation.getPoll_answer(), "Not Applicable") && userMessageConversation.getReceiver_liked()) {
                    // Binding writes receiver_react = false on the model whenever a reaction or
                    // like is shown.
                    userMessageConversation.setReceiver_react(false);
                    holder2.senderImageLayout.setVisibility(0);
                    holder2.feedbackCard.setVisibility(8);
                } else if (!n.q.c.k_2.b(userMessageConversation.getPoll_answer(), "Not Applicable")) {
                    String user_answer2 = userMessageConversation.getUser_answer();
                    if (!(user_answer2 == null || user_answer2.length() == 0)) {
                        String receiver_answer = userMessageConversation.getReceiver_answer();
                        if (!(receiver_answer == null || receiver_answer.length() == 0)) {
                            userMessageConversation.setReceiver_react(false);
                            holder2.feedbackCard.setVisibility(0);
                            holder2.feedbackText.setText(str2);
                            holder2.senderImageLayout.setVisibility(8);
                        } else {
                            holder2.feedbackCard.setVisibility(8);
                            holder2.senderImageLayout.setVisibility(8);
                        }
                    } else {
                        holder2.feedbackCard.setVisibility(8);
                        holder2.senderImageLayout.setVisibility(8);
                    }
                } else {
                    holder2.feedbackCard.setVisibility(8);
                    holder2.senderImageLayout.setVisibility(8);
                }
            } else if (userMessageConversation.getReceiver_liked()) {
                userMessageConversation.setReceiver_react(false);
                holder2.senderImageLayout.setVisibility(0);
                holder2.feedbackCard.setVisibility(8);
            } else {
                String user_answer3 = userMessageConversation.getUser_answer();
                // The expression is 0 when user_answer is non-empty, so this branch runs for a
                // non-empty answer.
                if ((user_answer3 == null || user_answer3.length() == 0 ? 1 : 0) == 0) {
                    userMessageConversation.setReceiver_react(false);
                    holder2.feedbackCard.setVisibility(0);
                    holder2.feedbackText.setText(str2);
                    holder2.senderImageLayout.setVisibility(8);
                } else {
                    holder2.feedbackCard.setVisibility(8);
                    holder2.senderImageLayout.setVisibility(8);
                }
            }
            String image2 = userMessageConversation.getImage();
            if (image2 == null || n.v.a_2.s(image2)) {
                isNullOrEmpty1 = true;
            }
            if (isNullOrEmpty1) {
                holder2.imageLayout1.setVisibility(8);
                holder2.imageLayout.setVisibility(8);
            } else {
                holder2.imageLayout1.setVisibility(0);
                holder2.imageLayout.setVisibility(0);
                u_2.d().f(userMessageConversation.getImage()).c(holder2.image1, null);
                u_2.d().f(userMessageConversation.getImage()).c(holder2.image, null);
                String video_link2 = userMessageConversation.getVideo_link();
                if (!(video_link2 == null || video_link2.length() == 0)) {
                    holder2.receiveVideoPostIconLayout.setVisibility(0);
                } else {
                    holder2.receiveVideoPostIconLayout.setVisibility(8);
                }
            }
        }
        // Both multiple-poll markers are toggled together, whichever layout is visible.
        if (userMessageConversation.getMultiple_polls()) {
            holder2.senderMultipleDesign.setVisibility(0);
            holder2.receiverMultipleDesign.setVisibility(0);
        } else {
            holder2.senderMultipleDesign.setVisibility(8);
            holder2.receiverMultipleDesign.setVisibility(8);
        }
        // Listeners are set on every bind because a recycled holder would otherwise keep handlers
        // that point at an earlier item.
        holder2.feedbackCard.setOnClickListener(new ReactionClickListener(this, userMessageConversation));
        holder2.pollOptionPopup.setOnClickListener(new PollInboxClickListener(userMessageConversation, this));
        holder2.pollOptionPopup1.setOnClickListener(new PollOpenedClickListener(userMessageConversation, this));
        holder2.imageLayout1.setOnClickListener(new ChatImageTapListener(userMessageConversation, this));
        holder2.imageLayout.setOnClickListener(new ChatImageClickListener(userMessageConversation, this));
        holder2.sentVideoPostIconLayout.setOnClickListener(new VideoLinkClickListener(this, userMessageConversation));
        holder2.receiveVideoPostIconLayout.setOnClickListener(new VideoIconClickListener(this, userMessageConversation));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout; viewType is not used.
        return new ConversationViewHolder(ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.recycler_sent_quiz_item, parent, false, "layoutInflater.inflate(R\u2026quiz_item, parent, false)"));
    }
}
