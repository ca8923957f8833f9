/*
 * Holds direct references to the child views of one leaderboard row, so the row can be filled
 * without searching its layout again. The constructor resolves each view once by id from the
 * inflated row and stores it in a public field.
 */
package app.community.leaderboard;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderBoardViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView profileImage;
    public CircleImageView circleBackground;
    public TextView nameView;
    public TextView firstLetterView;

    public ConstraintLayout cardLayout;

    /**
     * Each lookup is followed by a Kotlin non-null check, so a layout without one of these ids
     * makes construction throw instead of failing later during binding. Each cast throws
     * ClassCastException if the view with that id has a different type, for example a plain
     * ImageView where a CircleImageView is expected.
     */
    public LeaderBoardViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        View findViewById = view.findViewById(R.id.leader_board_img);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.leader_board_img)");
        this.profileImage = (CircleImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.leader_board_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.leader_board_name)");
        this.nameView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.leader_board_first_letter);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.…eader_board_first_letter)");
        this.firstLetterView = (TextView) findViewById3;
        view.findViewById(R.id.txt_desc);
        View findViewById4 = view.findViewById(R.id.leader_view_card);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.leader_view_card)");
        this.cardLayout = (ConstraintLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.circle_background);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.circle_background)");
        this.circleBackground = (CircleImageView) findViewById5;
    }
}
