/*
 * Binds the list of quiz threads for the signed-in user, one row per SendMessageList entry. For
 * each row, onBindViewHolder compares the row's receive_username with the session user to decide
 * whether the quiz was received or sent. It then fills the names, wording, avatar, streak badge
 * and relative time, and attaches handlers that open the conversation or the profile. The session
 * comes from Koin through a lazy UserSessionProvider and is first resolved during binding.
 * onCreateViewHolder must create a SentMessageViewHolder, because binding casts every holder to
 * that type.
 */
package app.community.sentquiz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityMessageListActivity;
import com.belmetor.beltalix.data.model.SendMessageList;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;
import app.chat.viewholder.SentMessageViewHolder;
import app.prefs.AppPreferences;
import app.view.helpers.ViewHelpersKt;

import org.koin.core.component.KoinComponent;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.LazyKt;
import kotlin.random.Random;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

public final class SentMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    /**
     * Eleven colour resource ids; one is drawn at random on each bind to tint the placeholder
     * avatar.
     */
    public final Integer[] accentColors;
    /**
     * The backing list is read by position in onBindViewHolder and sized by getItemCount. After
     * replacing or changing it, a notify call is needed before the list redraws.
     */
    public ArrayList<SendMessageList> contentList;
    public final CommunityMessageListActivity context;
    /**
     * Resolved on the first read; later reads return the same AppPreferences instance.
     */
    public final Lazy sessionLazy;
    public final HashMap<String, Object> tagMap;

    /**
     * The given list is stored as is, not copied, so the caller and the adapter share the same
     * list.
     */
    public SentMessageAdapter(ArrayList<SendMessageList> arrayList, CommunityMessageListActivity mContext) {
        Intrinsics.checkNotNullParameter(arrayList, "contentList");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.contentList = arrayList;
        this.context = mContext;
        Function0 parameters = null;
        // The lookup uses no qualifier name and supplies no parameters.
        this.sessionLazy = LazyKt.lazy(new UserSessionProvider(this, "", null, parameters));

        HashMap<String, Object> hashMap = new HashMap<>();
        this.tagMap = new HashMap<>();
        this.accentColors = new Integer[]{Integer.valueOf(R.color.accent1), Integer.valueOf(R.color.accent2), Integer.valueOf(R.color.accent3), Integer.valueOf(R.color.accent4), Integer.valueOf(R.color.accent5), Integer.valueOf(R.color.accent6), Integer.valueOf(R.color.accent8), Integer.valueOf(R.color.accent9), Integer.valueOf(R.color.accent10), Integer.valueOf(R.color.ink3), Integer.valueOf(R.color.warning3)};
    }

    /**
     * The first call triggers the Koin lookup, which in practice happens on the first bind.
     */
    public final AppPreferences getUserSession() {
        return (AppPreferences) this.sessionLazy.getValue();
    }

    @Override
    public int getItemCount() {
        return this.contentList.size();
    }

    @Override
    public Koin getKoin() {
        // Returns the global Koin instance that UserSessionProvider queries.
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SentMessageViewHolder holder = (SentMessageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.contentList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "contentList[position]");
        SendMessageList sendMessageList = (SendMessageList) obj;
        // nextInt(11) gives an index from 0 to 10, so each rebind of the same row may pick a
        // different colour.
        int colorIndex = Random.Default.nextInt(this.accentColors.length);
        final int intValue = this.accentColors[colorIndex].intValue();
        // A streak of 0 or less hides the badge. Holders are reused, so the visible branch must
        // set visibility back each time.
        if (sendMessageList.getStreak() > 0) {
            holder.streakLayout.setVisibility(View.VISIBLE);
            holder.streakCount.setText(String.valueOf(sendMessageList.getStreak()));
            // A completed streak gets the streak_fire image; an incomplete one gets
            // black_end_white_fire.
            if (sendMessageList.getStreak_completed()) {
                ViewHelpersKt.buildRequestWithSize(R.drawable.streak_fire, R.drawable.streak_fire).into(holder.streakIcon, null);
            } else {
                ViewHelpersKt.buildRequestWithSize(R.drawable.black_end_white_fire, R.drawable.black_end_white_fire).into(holder.streakIcon, null);
            }
        } else {
            holder.streakLayout.setVisibility(View.GONE);
        }
        String receive_username = sendMessageList.getReceive_username();
        UserResponse userData = getUserSession().getUserData();
        // Only an unviewed quiz received by the user uses the alternate text and time views; sent
        // quizzes and viewed ones use the regular set. Both branches set every one of these views,
        // so a recycled row keeps no leftover state.
        if (Intrinsics.areEqual(receive_username, userData == null ? null : userData.getUsername()) && !sendMessageList.getViewed()) {
            holder.messageText1.setVisibility(View.VISIBLE);
            holder.senderProfileName1.setVisibility(View.VISIBLE);
            holder.messageText.setVisibility(View.GONE);
            holder.senderProfileName.setVisibility(View.GONE);
            holder.receiveMessageText.setVisibility(View.GONE);
            holder.dotTimeCard.setVisibility(View.GONE);
            holder.receiveMessageText1.setVisibility(View.VISIBLE);
            holder.dotSentTimeCard1.setVisibility(View.VISIBLE);
        } else {
            holder.messageText1.setVisibility(View.GONE);
            holder.senderProfileName1.setVisibility(View.GONE);
            holder.messageText.setVisibility(View.VISIBLE);
            holder.senderProfileName.setVisibility(View.VISIBLE);
            holder.receiveMessageText.setVisibility(View.VISIBLE);
            holder.dotTimeCard.setVisibility(View.VISIBLE);
            holder.receiveMessageText1.setVisibility(View.GONE);
            holder.dotSentTimeCard1.setVisibility(View.GONE);
        }
        String receive_username2 = sendMessageList.getReceive_username();
        UserResponse userData2 = getUserSession().getUserData();
        // Received rows show the sender's name and image with "Sent you a quiz"; sent rows show
        // the receiver's with "You sent a Quiz". Both text variants are filled, so whichever set
        // is visible reads correctly.
        if (Intrinsics.areEqual(receive_username2, userData2 == null ? null : userData2.getUsername())) {
            holder.senderProfileName.setText(sendMessageList.getSend_name());
            holder.messageText.setText("Sent you a quiz");
            holder.senderProfileName1.setText(sendMessageList.getSend_name());
            holder.messageText1.setText("Sent you a quiz");
            String send_name = sendMessageList.getSend_name();
            // A null or empty name blanks the initial instead of calling charAt(0), which would
            // throw on an empty string.
            if (send_name == null || send_name.length() == 0) {
                holder.firstLetterText.setText("");
            } else {
                TextView textView = holder.firstLetterText;
                char charAt = sendMessageList.getSend_name().charAt(0);
                // Only the first character is passed on, for example "abc" yields "a", and it is
                // handed to setUpperCaseText for the initial view.
                ViewHelpersKt.setUpperCaseText("getDefault()", String.valueOf(charAt), "this as java.lang.String).toUpperCase(locale)", textView);
            }
            String send_quiz_profile_image = sendMessageList.getSend_quiz_profile_image();
            if (send_quiz_profile_image == null || send_quiz_profile_image.length() == 0) {
                // With no image, the initial view is made visible again (0 is View.VISIBLE),
                // because a recycled row may have hidden it. The placeholder request built with
                // ic_user and the random colour then loads into profileImage.
                ViewHelpersKt.setVisibilityAndBuildRequest(holder.firstLetterText, 0, R.drawable.ic_user, intValue).into(holder.profileImage, null);
            } else {
                // When a picture is present, the initial text is hidden.
                holder.firstLetterText.setVisibility(View.GONE);
                // Picasso loads the URL string into the avatar and shows ic_user until the image
                // arrives.
                RequestCreator imageRequest = Picasso.get().load(sendMessageList.getSend_quiz_profile_image());
                imageRequest.placeholder(R.drawable.ic_user);
                imageRequest.into(holder.profileImage, null);
            }
        } else {
            holder.senderProfileName.setText(sendMessageList.getReceive_name());
            holder.messageText.setText("You sent a Quiz");
            holder.senderProfileName1.setText(sendMessageList.getReceive_name());
            holder.messageText1.setText("You sent a Quiz");
            String receive_name = sendMessageList.getReceive_name();
            if (receive_name == null || receive_name.length() == 0) {
                holder.firstLetterText.setText("");
            } else {
                ViewHelpersKt.setUpperCaseText("getDefault()", String.valueOf(sendMessageList.getReceive_name().charAt(0)), "this as java.lang.String).toUpperCase(locale)", holder.firstLetterText);
            }
            String receive_profile_image = sendMessageList.getReceive_profile_image();
            if (receive_profile_image == null || receive_profile_image.length() == 0) {
                ViewHelpersKt.setVisibilityAndBuildRequest(holder.firstLetterText, 0, R.drawable.ic_user, intValue).into(holder.profileImage, null);
            } else {
                holder.firstLetterText.setVisibility(View.GONE);
                RequestCreator imageRequest2 = Picasso.get().load(sendMessageList.getReceive_profile_image());
                imageRequest2.placeholder(R.drawable.ic_user);
                imageRequest2.into(holder.profileImage, null);
            }
        }
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        // The same relative time fills both time views, because either one may be the visible one.
        holder.receiveMessageText.setText(deeplinkNudgeManager.formatTimeAgo(sendMessageList.getTimestamp()));
        holder.receiveMessageText1.setText(deeplinkNudgeManager.formatTimeAgo(sendMessageList.getTimestamp()));
        // The row position is captured at bind time and passed along with the entry and the
        // adapter.
        holder.userMessageLayout.setOnClickListener(new OpenConversationClickListener(sendMessageList, this, position));
        holder.profileImage.setOnClickListener(new OpenProfileClickListener(this, sendMessageList));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row inflates the same layout, which is not attached to the
        // parent here.
        return new SentMessageViewHolder(ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.recycler_sent_post_message_item, parent, false, "layoutInflater.inflate(R…sage_item, parent, false)"));
    }

    /** Resolves the user session from Koin when the lazy value is first read. */
    public static final class UserSessionProvider extends Lambda implements Function0 {
        public final KoinComponent component;
        public final Function0 parameters;

        /**
         * Only the component and the parameter supplier are kept; name and scope are not stored.
         */
        public UserSessionProvider(KoinComponent component, String name, Scope scope, Function0 parameters) {
            super(0);
            this.component = component;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            Koin koin = component.getKoin();
            Function0 parameters = this.parameters;
            // Resolves AppPreferences by class from the component's Koin, with no qualifier.
            return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters);
        }
    }
}
