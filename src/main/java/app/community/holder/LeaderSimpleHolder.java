/*
 * Keeps the picture, initial letter, two circle backgrounds and profile container of a leader row,
 * resolved once from itemView in the constructor. It checks the same ids as LeaderHolder except
 * the dot-name view, and stores no field for the name text.
 */
package app.community.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderSimpleHolder extends RecyclerView.ViewHolder {

    /**
     * All five fields hold views from itemView and are assigned once here; callers may reassign
     * them since they are not final.
     */
    public CircleImageView leaderImage;
    public TextView leaderFirstLetter;
    public CircleImageView leaderCircleBackground;
    public LinearLayout profileLayout;
    public CircleImageView leaderWhiteBackground;

    public LeaderSimpleHolder(View itemView) {
        super(itemView);
        // Lookup order decides which missing id is reported: the first failed check throws and
        // later fields are never assigned.
        View findViewById = itemView.findViewById(R.id.leader_board_img_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.leader_board_img_comm)");
        this.leaderImage = (CircleImageView) findViewById;
        // The name view is looked up and checked like the stored ones, so the layout must still
        // hold a TextView under this id.
        View findViewById2 = itemView.findViewById(R.id.leader_name_community);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.leader_name_community)");
        TextView textView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.leader_board_first_letter_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.…_board_first_letter_comm)");
        this.leaderFirstLetter = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.leader_circle_background_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.…r_circle_background_comm)");
        this.leaderCircleBackground = (CircleImageView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.ll_profile_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.ll_profile_comm)");
        this.profileLayout = (LinearLayout) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.leader_whit_background_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.…der_whit_background_comm)");
        this.leaderWhiteBackground = (CircleImageView) findViewById6;
    }
}
