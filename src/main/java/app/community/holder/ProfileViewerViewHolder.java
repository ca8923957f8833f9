/*
 * Caches the five child views of one profile-viewer row: image, initial letter, view time, name
 * and card. The constructor looks up each id once, checks that it is non-null, casts it and keeps
 * it in a public field for binding code.
 */
package app.community.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewerViewHolder extends RecyclerView.ViewHolder {
    /**
     * CircleImageView, from the hdodenhof library, is an ImageView subclass drawn clipped to a
     * circle.
     */
    public CircleImageView userImage;

    public TextView firstLetterText;

    public TextView viewTimeText;

    public TextView viewerNameText;

    public CardView viewCard;

    /**
     * The item view must contain all five ids with these widget types. A missing id throws from
     * the null check and a mismatched type throws ClassCastException.
     */
    public ProfileViewerViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.com_user_cmtimage);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.com_user_cmtimage)");
        this.userImage = (CircleImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.com_profile_first_later);
        // The message string is used only if the lookup returns null.
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.….com_profile_first_later)");
        this.firstLetterText = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.com_profile_view_time);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.com_profile_view_time)");
        this.viewTimeText = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.com_profile_viewer_name);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.….com_profile_viewer_name)");
        this.viewerNameText = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.com_view_card);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.com_view_card)");
        this.viewCard = (CardView) findViewById5;
    }
}
