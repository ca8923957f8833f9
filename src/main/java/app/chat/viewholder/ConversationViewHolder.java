/*
 * Binds one chat conversation row by finding each of its sub-views once, when the holder is
 * created, so later binding can show, hide and fill them through plain field reads. Many views
 * come in pairs: one id ends in 1 and one does not, and the field names follow that suffix. The
 * constructor needs an inflated item view that contains every id it looks up, because each lookup
 * is null-checked and construction fails on the first missing view. Some lookups are checked but
 * kept only in locals, so those ids are required in the layout even though no field exposes them.
 */
package app.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are public and non-final so binding code can read them directly. The constructor
 * assigns each of the 33 fields exactly once, and nothing in this class assigns them again. Every
 * field ending in 1 has a partner without the suffix, and it is bound to the id that also ends in
 * 1.
 */
public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout receiverMultipleDesign;
    public LinearLayout senderMultipleDesign;
    public LinearLayout chatPollLayout;
    public LinearLayout newUnreadLayout;
    public TextView congratulateText;
    public TextView congratulateText1;
    public ConstraintLayout giftLayout;
    public ConstraintLayout giftLayout1;
    public LinearLayout receiveVideoPostIconLayout;
    public LinearLayout sentVideoPostIconLayout;
    public ImageView handshake1;
    public ImageView handshake;
    public TextView feedbackText;
    public CardView feedbackCard;
    public ImageView messagesLiked;
    public ImageView image;
    public ImageView image1;
    public RelativeLayout imageLayout;
    public RelativeLayout imageLayout1;
    public CardView lockScreenCard;
    public LinearLayout senderImageLayout1;
    public LinearLayout senderImageLayout;
    public ImageView messageUnviewed;
    public RecyclerView sentPostRecycler1;
    public RecyclerView sentPostRecycler;
    public TextView timeText;
    public TextView timeText1;
    public RelativeLayout pollOptionPopup1;
    public RelativeLayout pollOptionPopup;
    public TextView userPostQuestion;
    public TextView userPostQuestion1;
    public RelativeLayout mainConvLayout;
    public RelativeLayout mainConvLayout1;

    /**
     * The lookups are independent of each other, so their order does not change the result. Each
     * result is checked before it is stored. A layout without one of these ids therefore fails
     * here, and the message names the failing lookup, rather than failing later with a bare
     * NullPointerException during binding.
     */
    public ConversationViewHolder(View view) {
        super(view);
        // Rejects a null view, and the failure message names the itemView parameter.
        Intrinsics.checkNotNullParameter(view, "itemView");
        RelativeLayout it = view.findViewById(R.id.main_message_conv_rl1);
        // The second argument is only the text used in the failure message. The view is found by
        // the R.id constant on the line above, not by this string.
        Intrinsics.checkNotNullExpressionValue(it, "itemView.findViewById(R.id.main_message_conv_rl1)");
        this.mainConvLayout1 = it;
        RelativeLayout it2 = view.findViewById(R.id.main_message_conv_rl);
        Intrinsics.checkNotNullExpressionValue(it2, "itemView.findViewById(R.id.main_message_conv_rl)");
        this.mainConvLayout = it2;
        TextView it3 = view.findViewById(R.id.user_post_question1);
        Intrinsics.checkNotNullExpressionValue(it3, "itemView.findViewById(R.id.user_post_question1)");
        this.userPostQuestion1 = it3;
        TextView it4 = view.findViewById(R.id.user_post_question);
        Intrinsics.checkNotNullExpressionValue(it4, "itemView.findViewById(R.id.user_post_question)");
        this.userPostQuestion = it4;
        RelativeLayout it5 = view.findViewById(R.id.poll_option_popup_open);
        Intrinsics.checkNotNullExpressionValue(it5, "itemView.findViewById(R.id.poll_option_popup_open)");
        this.pollOptionPopup = it5;
        RelativeLayout it6 = view.findViewById(R.id.poll_option_popup_open1);
        // The ellipsis marks shortened message text. The lookup itself uses the full
        // poll_option_popup_open1 id.
        Intrinsics.checkNotNullExpressionValue(it6, "itemView.findViewById(R.\u2026.poll_option_popup_open1)");
        this.pollOptionPopup1 = it6;
        TextView it7 = view.findViewById(R.id.time_txt1);
        Intrinsics.checkNotNullExpressionValue(it7, "itemView.findViewById(R.id.time_txt1)");
        this.timeText1 = it7;
        TextView it8 = view.findViewById(R.id.time_txt);
        Intrinsics.checkNotNullExpressionValue(it8, "itemView.findViewById(R.id.time_txt)");
        this.timeText = it8;
        RecyclerView it9 = view.findViewById(R.id.sent_post_message_conv_recycler);
        Intrinsics.checkNotNullExpressionValue(it9, "itemView.findViewById(R.\u2026st_message_conv_recycler)");
        this.sentPostRecycler = it9;
        RecyclerView it10 = view.findViewById(R.id.sent_post_message_conv_recycler1);
        Intrinsics.checkNotNullExpressionValue(it10, "itemView.findViewById(R.\u2026t_message_conv_recycler1)");
        this.sentPostRecycler1 = it10;
        ImageView it11 = view.findViewById(R.id.message_unviewed);
        Intrinsics.checkNotNullExpressionValue(it11, "itemView.findViewById(R.id.message_unviewed)");
        this.messageUnviewed = it11;
        LinearLayout it12 = view.findViewById(R.id.sender_image_relative_layout);
        Intrinsics.checkNotNullExpressionValue(it12, "itemView.findViewById(R.\u2026er_image_relative_layout)");
        this.senderImageLayout = it12;
        LinearLayout it13 = view.findViewById(R.id.sender_image_relative_layout1);
        Intrinsics.checkNotNullExpressionValue(it13, "itemView.findViewById(R.\u2026r_image_relative_layout1)");
        this.senderImageLayout1 = it13;
        // time_liked_layout1 and time_liked_layout are found and checked but kept only in locals.
        // The row layout must still contain both, or construction fails.
        LinearLayout it14 = view.findViewById(R.id.time_liked_layout1);
        Intrinsics.checkNotNullExpressionValue(it14, "itemView.findViewById(R.id.time_liked_layout1)");
        LinearLayout it15 = view.findViewById(R.id.time_liked_layout);
        Intrinsics.checkNotNullExpressionValue(it15, "itemView.findViewById(R.id.time_liked_layout)");
        CardView it16 = view.findViewById(R.id.lock_screen_layout);
        Intrinsics.checkNotNullExpressionValue(it16, "itemView.findViewById(R.id.lock_screen_layout)");
        this.lockScreenCard = it16;
        LinearLayout it17 = view.findViewById(R.id.chat_poll_layout);
        Intrinsics.checkNotNullExpressionValue(it17, "itemView.findViewById(R.id.chat_poll_layout)");
        this.chatPollLayout = it17;
        RelativeLayout it18 = view.findViewById(R.id.image_layout1);
        Intrinsics.checkNotNullExpressionValue(it18, "itemView.findViewById(R.id.image_layout1)");
        this.imageLayout1 = it18;
        RelativeLayout it19 = view.findViewById(R.id.image_layout);
        Intrinsics.checkNotNullExpressionValue(it19, "itemView.findViewById(R.id.image_layout)");
        this.imageLayout = it19;
        ImageView it20 = view.findViewById(R.id.image1);
        Intrinsics.checkNotNullExpressionValue(it20, "itemView.findViewById(R.id.image1)");
        this.image1 = it20;
        // This id constant is read from com.razorpay.R rather than from the app's R class. The
        // search still runs only within this item view's hierarchy, and the result must be
        // non-null like every other lookup.
        ImageView it21 = view.findViewById(com.razorpay.R.id.image);
        Intrinsics.checkNotNullExpressionValue(it21, "itemView.findViewById(R.id.image)");
        this.image = it21;
        ImageView it22 = view.findViewById(R.id.messages_liked);
        Intrinsics.checkNotNullExpressionValue(it22, "itemView.findViewById(R.id.messages_liked)");
        this.messagesLiked = it22;
        CardView it23 = view.findViewById(R.id.feedback_card);
        Intrinsics.checkNotNullExpressionValue(it23, "itemView.findViewById(R.id.feedback_card)");
        this.feedbackCard = it23;
        TextView it24 = view.findViewById(R.id.feedback_text);
        Intrinsics.checkNotNullExpressionValue(it24, "itemView.findViewById(R.id.feedback_text)");
        this.feedbackText = it24;
        ImageView it25 = view.findViewById(R.id.handshake);
        Intrinsics.checkNotNullExpressionValue(it25, "itemView.findViewById(R.id.handshake)");
        this.handshake = it25;
        ImageView it26 = view.findViewById(R.id.handshake1);
        Intrinsics.checkNotNullExpressionValue(it26, "itemView.findViewById(R.id.handshake1)");
        this.handshake1 = it26;
        // The feedback Lottie view is required by this check but not stored. Code that wants to
        // play its animation has to look it up again.
        LottieAnimationView it27 = view.findViewById(R.id.feedback_lottie_animation);
        Intrinsics.checkNotNullExpressionValue(it27, "itemView.findViewById(R.\u2026eedback_lottie_animation)");
        LinearLayout it28 = view.findViewById(R.id.sents_video_post_icon_layout);
        Intrinsics.checkNotNullExpressionValue(it28, "itemView.findViewById(R.\u2026s_video_post_icon_layout)");
        this.sentVideoPostIconLayout = it28;
        LinearLayout it29 = view.findViewById(R.id.receive_video_post_icon_layout);
        Intrinsics.checkNotNullExpressionValue(it29, "itemView.findViewById(R.\u2026e_video_post_icon_layout)");
        this.receiveVideoPostIconLayout = it29;
        ConstraintLayout it30 = view.findViewById(R.id.gift_layout1);
        Intrinsics.checkNotNullExpressionValue(it30, "itemView.findViewById(R.id.gift_layout1)");
        this.giftLayout1 = it30;
        ConstraintLayout it31 = view.findViewById(R.id.gift_layout);
        Intrinsics.checkNotNullExpressionValue(it31, "itemView.findViewById(R.id.gift_layout)");
        this.giftLayout = it31;
        TextView it32 = view.findViewById(R.id.congratulate_text1);
        Intrinsics.checkNotNullExpressionValue(it32, "itemView.findViewById(R.id.congratulate_text1)");
        this.congratulateText1 = it32;
        TextView it33 = view.findViewById(R.id.congratulate_text);
        Intrinsics.checkNotNullExpressionValue(it33, "itemView.findViewById(R.id.congratulate_text)");
        this.congratulateText = it33;
        LinearLayout it34 = view.findViewById(R.id.new_unread_layout_linear);
        Intrinsics.checkNotNullExpressionValue(it34, "itemView.findViewById(R.\u2026new_unread_layout_linear)");
        this.newUnreadLayout = it34;
        // message_conv_card_view1 is required but not stored. chat_poll_layout is checked a second
        // time here; findViewById with the same id in the same hierarchy returns the view already
        // held in chatPollLayout.
        LinearLayout it35 = view.findViewById(R.id.message_conv_card_view1);
        Intrinsics.checkNotNullExpressionValue(it35, "itemView.findViewById(R.\u2026.message_conv_card_view1)");
        LinearLayout it36 = view.findViewById(R.id.chat_poll_layout);
        Intrinsics.checkNotNullExpressionValue(it36, "itemView.findViewById(R.id.chat_poll_layout)");
        // The sender and receiver multi-item containers are the last two required views, and they
        // are stored in their own fields.
        LinearLayout it37 = view.findViewById(R.id.sender_multiple_design);
        Intrinsics.checkNotNullExpressionValue(it37, "itemView.findViewById(R.id.sender_multiple_design)");
        this.senderMultipleDesign = it37;
        LinearLayout it38 = view.findViewById(R.id.receiver_multiple_design);
        Intrinsics.checkNotNullExpressionValue(it38, "itemView.findViewById(R.\u2026receiver_multiple_design)");
        this.receiverMultipleDesign = it38;
    }
}
