/*
 * Holds the picture, name and container of one row in a list of likers, each found by id in the
 * constructor and checked before it is cast.
 */
package app.community.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class LikeHolder extends RecyclerView.ViewHolder {

    /**
     * likerImage is a CircleImageView, so the layout must declare that class at
     * like_user_profile_pic.
     */
    public CircleImageView likerImage;
    public TextView likerName;
    public RelativeLayout likeCardLayout;

    public LikeHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.like_user_profile_pic);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.like_user_profile_pic)");
        this.likerImage = (CircleImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.like_profile_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.like_profile_name)");
        this.likerName = (TextView) findViewById2;
        // profile_button_card must exist and be a CardView or subclass for construction to
        // succeed.
        View findViewById3 = itemView.findViewById(R.id.profile_button_card);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.profile_button_card)");
        CardView profileButtonCard = (CardView) findViewById3;
        // The id mentions a card, but the cast requires a RelativeLayout here; putting a CardView
        // under this id would throw ClassCastException.
        View findViewById4 = itemView.findViewById(R.id.like_card_view_item);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.like_card_view_item)");
        this.likeCardLayout = (RelativeLayout) findViewById4;
    }
}
