package app.community.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of one streak board entry. Lookups and casts run once in the constructor. A
 * missing id throws with the lookup text as the message, and a view of another class throws
 * ClassCastException.
 */
public final class StreakHolder extends RecyclerView.ViewHolder {

    public CircleImageView streakImage;
    public TextView streakName;
    public TextView streakNameDot;
    public TextView streakFirstLetter;
    public RelativeLayout streakProfileLayout;
    public TextView streakCount;
    public ImageView streakFireIcon;
    public ImageView fireAchievedIcon;

    public StreakHolder(View itemView) {
        super(itemView);
        // The image is cast to CircleImageView, so a plain ImageView under this id in the layout
        // fails the cast.
        View findViewById = itemView.findViewById(R.id.streak_board_img_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.streak_board_img_comm)");
        this.streakImage = (CircleImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.streak_name_community);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.streak_name_community)");
        this.streakName = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.streak_name_dot_community);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.…treak_name_dot_community)");
        this.streakNameDot = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.streak_board_first_letter_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.…_board_first_letter_comm)");
        this.streakFirstLetter = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.streak_circle_background_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.…k_circle_background_comm)");
        CircleImageView streakCircleBackground = (CircleImageView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.streak_profile_comm);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.streak_profile_comm)");
        this.streakProfileLayout = (RelativeLayout) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.streaks_count_text);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.streaks_count_text)");
        this.streakCount = (TextView) findViewById7;
        // Two fire icons are kept, streakFireIcon and fireAchievedIcon. Both ids must be present
        // in the layout, and both must be ImageView or a subclass of it.
        View findViewById8 = itemView.findViewById(R.id.streak_fire_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.streak_fire_icon)");
        this.streakFireIcon = (ImageView) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.fire_image_achieved_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.…re_image_achieved_layout)");
        RelativeLayout fireImageAchievedLayout = (RelativeLayout) findViewById9;
        View findViewById10 = itemView.findViewById(R.id.fire_image_achieved);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.id.fire_image_achieved)");
        this.fireAchievedIcon = (ImageView) findViewById10;
    }
}
