/*
 * Looks up the parts of a leader row once, when the holder is built, and keeps them in public
 * fields for binding code to fill in. Seven ids are resolved in the inflated view; each must exist
 * and match its cast type, or construction throws at that lookup. Three separate views are
 * CircleImageView instances, the picture and two backgrounds, so each can be set on its own.
 */
package app.community.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderHolder extends RecyclerView.ViewHolder {

    public CircleImageView leaderImage;
    public TextView leaderName;
    public TextView leaderFirstLetter;
    public CircleImageView leaderCircleBackground;
    /**
     * profileLayout is a LinearLayout, so the view under ll_profile_comm must be one or a
     * subclass.
     */
    public LinearLayout profileLayout;
    public CircleImageView leaderWhiteBackground;

    public LeaderHolder(View itemView) {
        super(itemView);
        // These ids match those in LeaderSimpleHolder; a layout used with either holder must
        // contain every id that holder checks.
        View findViewById = itemView.findViewById(R.id.leader_board_img_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.leader_board_img_comm)");
        this.leaderImage = (CircleImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.leader_name_community);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.leader_name_community)");
        this.leaderName = (TextView) findViewById2;
        // This lookup runs the same null check and cast, so the layout must contain a TextView
        // under this id as well.
        View findViewById3 = itemView.findViewById(R.id.leader_name_dot_community);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.…eader_name_dot_community)");
        TextView textView = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.leader_board_first_letter_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.…_board_first_letter_comm)");
        this.leaderFirstLetter = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.leader_circle_background_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.…r_circle_background_comm)");
        this.leaderCircleBackground = (CircleImageView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.ll_profile_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.ll_profile_comm)");
        this.profileLayout = (LinearLayout) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.leader_whit_background_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.…der_whit_background_comm)");
        this.leaderWhiteBackground = (CircleImageView) findViewById7;
    }
}
