/*
 * Holds the views of one inbox or message row and finds them once when the holder is built, so
 * binding code can fill the name, message text, profile picture or first-letter fallback and the
 * streak badge. Most text views come in pairs, with and without a trailing 1 in both the id and
 * the field name. Each lookup is null-checked in turn and stored in its public field, so the row
 * layout must contain all 14 ids or construction fails.
 */
package app.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each of the 14 public fields is assigned once in the constructor and nowhere else in this class.
 * A field ending in 1 is bound to the id that also ends in 1.
 */
public final class SentMessageViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout streakLayout;
    public CardView dotTimeCard;
    public CardView dotSentTimeCard1;
    public ImageView streakIcon;
    public TextView streakCount;
    public TextView receiveMessageText1;
    public RelativeLayout userMessageLayout;
    public TextView receiveMessageText;
    public TextView messageText1;
    public TextView senderProfileName1;
    public TextView messageText;
    public TextView senderProfileName;
    /**
     * A circular image view from the circleimageview library; firstLetterText sits in the same row
     * as a text alternative to the picture.
     */
    public CircleImageView profileImage;
    public TextView firstLetterText;

    /**
     * Unlike the other holders, this one keeps every view it finds. Adding a required view means
     * adding one lookup, one check and one field assignment, in any order relative to the others.
     */
    public SentMessageViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The id's spelling, with "later", must match the layout resource exactly. The check fails
        // if it does not.
        TextView it = view.findViewById(R.id.com_profile_first_later);
        Intrinsics.checkNotNullExpressionValue(it, "itemView.findViewById(R.\u2026.com_profile_first_later)");
        this.firstLetterText = it;
        // Fails at construction if the layout has no message_user_cmtimage. The message text
        // carries the lookup expression.
        CircleImageView it2 = view.findViewById(R.id.message_user_cmtimage);
        Intrinsics.checkNotNullExpressionValue(it2, "itemView.findViewById(R.id.message_user_cmtimage)");
        this.profileImage = it2;
        TextView it3 = view.findViewById(R.id.sent_message_profile_name);
        Intrinsics.checkNotNullExpressionValue(it3, "itemView.findViewById(R.\u2026ent_message_profile_name)");
        this.senderProfileName = it3;
        TextView it4 = view.findViewById(R.id.message_view_txt);
        Intrinsics.checkNotNullExpressionValue(it4, "itemView.findViewById(R.id.message_view_txt)");
        this.messageText = it4;
        TextView it5 = view.findViewById(R.id.sent_message_profile_name1);
        Intrinsics.checkNotNullExpressionValue(it5, "itemView.findViewById(R.\u2026nt_message_profile_name1)");
        this.senderProfileName1 = it5;
        TextView it6 = view.findViewById(R.id.message_view_txt1);
        Intrinsics.checkNotNullExpressionValue(it6, "itemView.findViewById(R.id.message_view_txt1)");
        this.messageText1 = it6;
        TextView it7 = view.findViewById(R.id.message_sent_receive_tv);
        Intrinsics.checkNotNullExpressionValue(it7, "itemView.findViewById(R.\u2026.message_sent_receive_tv)");
        this.receiveMessageText = it7;
        RelativeLayout it8 = view.findViewById(R.id.message_user_rl);
        Intrinsics.checkNotNullExpressionValue(it8, "itemView.findViewById(R.id.message_user_rl)");
        this.userMessageLayout = it8;
        TextView it9 = view.findViewById(R.id.message_sent_receive_tv1);
        Intrinsics.checkNotNullExpressionValue(it9, "itemView.findViewById(R.\u2026message_sent_receive_tv1)");
        this.receiveMessageText1 = it9;
        TextView it10 = view.findViewById(R.id.streak_count);
        Intrinsics.checkNotNullExpressionValue(it10, "itemView.findViewById(R.id.streak_count)");
        this.streakCount = it10;
        ImageView it11 = view.findViewById(R.id.streak_icon_inbox);
        Intrinsics.checkNotNullExpressionValue(it11, "itemView.findViewById(R.id.streak_icon_inbox)");
        this.streakIcon = it11;
        // The id keeps its capital T, and the lookup depends on matching that case exactly.
        CardView it12 = view.findViewById(R.id.dot_between_sent_text_Time1);
        Intrinsics.checkNotNullExpressionValue(it12, "itemView.findViewById(R.\u2026_between_sent_text_Time1)");
        this.dotSentTimeCard1 = it12;
        CardView it13 = view.findViewById(R.id.dot_between_sent_text_Time);
        Intrinsics.checkNotNullExpressionValue(it13, "itemView.findViewById(R.\u2026t_between_sent_text_Time)");
        this.dotTimeCard = it13;
        // The streak layout, count and icon are three separate fields. Showing or hiding the badge
        // means setting visibility on streakLayout, whose contents presumably include the count
        // and icon.
        RelativeLayout it14 = view.findViewById(R.id.streak_layout);
        Intrinsics.checkNotNullExpressionValue(it14, "itemView.findViewById(R.id.streak_layout)");
        this.streakLayout = it14;
    }
}
