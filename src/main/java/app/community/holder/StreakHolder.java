/*
 * Gathers the parts of one streak row: a profile picture, initial and container, the name with a
 * dot label, the streak count and two fire icons. The constructor resolves ten ids from itemView
 * in sequence; each must be present and of the cast widget type, or construction ends with an
 * exception at that lookup. Eight of the results become public fields for binding code.
 */
package app.community.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class StreakHolder extends RecyclerView.ViewHolder {

    public CircleImageView streakImage;
    public TextView streakName;
    public TextView streakNameDot;
    public TextView streakFirstLetter;
    /**
     * streakProfileLayout is a RelativeLayout, while the matching profile container field in
     * LeaderHolder is a LinearLayout.
     */
    public RelativeLayout streakProfileLayout;
    /**
     * streakCount is a plain TextView; a count passed to setText as an int is treated as a string
     * resource id, so it must be converted to text first.
     */
    public TextView streakCount;
    public ImageView streakFireIcon;
    public ImageView fireAchievedIcon;

    public StreakHolder(View itemView) {
        super(itemView);
        View streakBoardImgComm = itemView.findViewById(R.id.streak_board_img_comm);
        Intrinsics.checkNotNullExpressionValue(streakBoardImgComm, "itemView.findViewById(R.id.streak_board_img_comm)");
        this.streakImage = (CircleImageView) streakBoardImgComm;
        View streakNameCommunity = itemView.findViewById(R.id.streak_name_community);
        Intrinsics.checkNotNullExpressionValue(streakNameCommunity, "itemView.findViewById(R.id.streak_name_community)");
        this.streakName = (TextView) streakNameCommunity;
        View streakNameDotCommunity = itemView.findViewById(R.id.streak_name_dot_community);
        Intrinsics.checkNotNullExpressionValue(streakNameDotCommunity, "itemView.findViewById(R.…treak_name_dot_community)");
        this.streakNameDot = (TextView) streakNameDotCommunity;
        View streakBoardFirstLetterComm = itemView.findViewById(R.id.streak_board_first_letter_comm);
        Intrinsics.checkNotNullExpressionValue(streakBoardFirstLetterComm, "itemView.findViewById(R.…_board_first_letter_comm)");
        this.streakFirstLetter = (TextView) streakBoardFirstLetterComm;
        // The circle background here and the achieved-fire container below are checked and cast
        // like the stored views, so both must exist with exactly these widget types.
        View streakCircleBackgroundComm = itemView.findViewById(R.id.streak_circle_background_comm);
        Intrinsics.checkNotNullExpressionValue(streakCircleBackgroundComm, "itemView.findViewById(R.…k_circle_background_comm)");
        CircleImageView streakCircleBackground = (CircleImageView) streakCircleBackgroundComm;
        View streakProfileComm = itemView.findViewById(R.id.streak_profile_comm);
        Intrinsics.checkNotNullExpressionValue(streakProfileComm, "itemView.findViewById(R.id.streak_profile_comm)");
        this.streakProfileLayout = (RelativeLayout) streakProfileComm;
        View streaksCountText = itemView.findViewById(R.id.streaks_count_text);
        Intrinsics.checkNotNullExpressionValue(streaksCountText, "itemView.findViewById(R.id.streaks_count_text)");
        this.streakCount = (TextView) streaksCountText;
        // streakFireIcon and fireAchievedIcon are separate ImageViews, under streak_fire_icon and
        // fire_image_achieved.
        View streakFireIconView = itemView.findViewById(R.id.streak_fire_icon);
        Intrinsics.checkNotNullExpressionValue(streakFireIconView, "itemView.findViewById(R.id.streak_fire_icon)");
        this.streakFireIcon = (ImageView) streakFireIconView;
        View fireImageAchievedLayoutView = itemView.findViewById(R.id.fire_image_achieved_layout);
        Intrinsics.checkNotNullExpressionValue(fireImageAchievedLayoutView, "itemView.findViewById(R.…re_image_achieved_layout)");
        RelativeLayout fireImageAchievedLayout = (RelativeLayout) fireImageAchievedLayoutView;
        // fireAchievedIcon is found through itemView, not through the achieved container; since
        // findViewById on itemView searches every descendant, the icon need not be a direct child
        // of that container.
        View fireImageAchieved = itemView.findViewById(R.id.fire_image_achieved);
        Intrinsics.checkNotNullExpressionValue(fireImageAchieved, "itemView.findViewById(R.id.fire_image_achieved)");
        this.fireAchievedIcon = (ImageView) fireImageAchieved;
    }
}
