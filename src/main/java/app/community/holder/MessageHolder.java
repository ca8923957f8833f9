/*
 * Collects the views of one message row: an image area for the sender with picture and initial,
 * the text and its container, and a matching image area for the receiver. The constructor resolves
 * eight ids from itemView, null-checks each and casts it, so the layout must provide every one
 * with the expected widget type.
 */
package app.community.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class MessageHolder extends RecyclerView.ViewHolder {

    public RelativeLayout messageImageLayout;
    public RelativeLayout parentLayout;
    public TextView optionText;
    public TextView profileFirstLetter;

    /**
     * The receiver group mirrors the sender one: a RelativeLayout container, an initial TextView
     * and a CircleImageView picture.
     */
    public CircleImageView messageUserImage;
    public RelativeLayout receiverImageLayout;
    public TextView receiverFirstLetter;
    public CircleImageView receiverImage;

    public MessageHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.rl_message_image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.rl_message_image)");
        this.messageImageLayout = (RelativeLayout) findViewById;
        // parent must be a RelativeLayout, the same requirement LiveHolder places on this id.
        View findViewById2 = itemView.findViewById(R.id.parent);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.parent)");
        this.parentLayout = (RelativeLayout) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.option_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.option_text)");
        this.optionText = (TextView) findViewById3;
        // The sender's initial and picture use their own ids, com_profile_first_later and
        // message_user_cmtimage, distinct from the initial id used by CommentHolder.
        View findViewById4 = itemView.findViewById(R.id.com_profile_first_later);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.….com_profile_first_later)");
        this.profileFirstLetter = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.message_user_cmtimage);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.message_user_cmtimage)");
        this.messageUserImage = (CircleImageView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.receiver_image_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.receiver_image_layout)");
        this.receiverImageLayout = (RelativeLayout) findViewById6;
        // Receiver ids must be referenced exactly as declared in the resources; renaming one means
        // changing the layout and these lookups together.
        View findViewById7 = itemView.findViewById(R.id.receier_name_first_later);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.…receier_name_first_later)");
        this.receiverFirstLetter = (TextView) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.receier_cmtimage);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.receier_cmtimage)");
        this.receiverImage = (CircleImageView) findViewById8;
    }
}
