/*
 * Caches the child views of one achievement list row so whatever binds the row can set text,
 * images and visibility without searching the view tree again. The constructor resolves twelve ids
 * inside the given item view once. For each, it runs the Kotlin non-null check, casts the view to
 * its widget type and stores it in a public field. The class has no other methods, so all binding
 * logic reads and writes these fields directly. Because RecyclerView reuses holders, anything set
 * on these views stays until it is set again for the next item.
 */
package app.community.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementViewHolder extends RecyclerView.ViewHolder {
    /**
     * Every field is public and non-final and is assigned exactly once, in the constructor;
     * nothing in this class changes them afterwards.
     */
    public TextView title;

    public TextView description;

    public TextView duration;

    public ImageView skillMedals;

    public LinearLayout shareButton;

    public LinearLayout visibleToOthers;

    public LinearLayout invisibleToOthers;

    public RelativeLayout skillWiseCard;

    public CardView skillTitleCard;

    public RelativeLayout darkCardLayout;

    public TextView tapToUnlockText;

    public ImageView newTagImage;

    /**
     * itemView must come from a layout that contains every id below, each as the cast widget type
     * or a subclass of it. A missing id makes the null check throw, and a different widget type
     * makes the cast throw ClassCastException, so construction fails rather than leaving any field
     * null.
     */
    public AchievementViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.achievement_title);
        // The string is only the message the Kotlin check reports when the lookup returns null;
        // editing it does not change behavior.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.achievement_title)");
        this.title = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.achievement_description);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.….achievement_description)");
        this.description = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.achievement_duration);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.achievement_duration)");
        this.duration = (TextView) findViewById3;
        // findViewById searches the whole item view hierarchy and returns the first match. If an
        // id appears twice in the row layout, this field gets whichever view comes first.
        View findViewById4 = itemView.findViewById(R.id.skill_wise_achievement_card);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.…ll_wise_achievement_card)");
        this.skillWiseCard = (RelativeLayout) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.skill_title_card);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.skill_title_card)");
        this.skillTitleCard = (CardView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.skill_achievement_medals);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.…skill_achievement_medals)");
        this.skillMedals = (ImageView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.achievements_share_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.achievements_share_btn)");
        this.shareButton = (LinearLayout) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.visible_to_others);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.visible_to_others)");
        this.visibleToOthers = (LinearLayout) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.invisible_to_others);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.invisible_to_others)");
        this.invisibleToOthers = (LinearLayout) findViewById9;
        View findViewById10 = itemView.findViewById(R.id.achievement_cards_dark_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.…vement_cards_dark_layout)");
        this.darkCardLayout = (RelativeLayout) findViewById10;
        View findViewById11 = itemView.findViewById(R.id.tap_to_unlock);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.id.tap_to_unlock)");
        this.tapToUnlockText = (TextView) findViewById11;
        View findViewById12 = itemView.findViewById(R.id.achievement_new_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.findViewById(R.id.achievement_new_tag)");
        // After this last assignment all twelve fields are non-null, which is what binding code
        // relies on when it uses them without checks.
        this.newTagImage = (ImageView) findViewById12;
    }
}
