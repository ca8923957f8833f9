/*
 * Caches the child views of one achiever row in a profile list so binding code can fill them
 * without repeated lookups. The constructor resolves twelve ids in the item view once. For each,
 * it runs the Kotlin non-null check, casts the view to its widget type and stores it in a public
 * field. There are no other methods; all state lives in these fields and is set by whatever binds
 * the holder. Reused holders keep earlier values until they are overwritten.
 */
package app.community.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAchieverViewHolder extends RecyclerView.ViewHolder {
    /**
     * All fields are public and non-final and are assigned once, in the constructor; nothing here
     * reassigns or clears them.
     */
    public TextView achievementDuration;

    public TextView achieverName;

    public TextView city2Title;

    public TextView cityTitle;

    public TextView percentTitle;

    public RelativeLayout achievementCardsLayout;

    /**
     * nameLayout and seeMoreLayout are both ConstraintLayouts, so the layout must declare both ids
     * with that type or a subclass.
     */
    public ConstraintLayout nameLayout;

    public ConstraintLayout seeMoreLayout;

    public TextView skillAchiever;

    public ImageView skillMedals;

    public CardView skillTitleCard;

    public ImageView newTagImage;

    /**
     * Requires an item view whose layout holds every id below with the cast type. A missing id
     * throws from the null check and a mismatched type throws ClassCastException, so the holder is
     * never built with a null field.
     */
    public ProfileAchieverViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.profile_percent_title);
        // The string only appears in the exception message when the lookup returns null; it has no
        // effect on behavior.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.profile_percent_title)");
        this.percentTitle = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.profile_name_achiever);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.profile_name_achiever)");
        this.achieverName = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.profile_city_title);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.profile_city_title)");
        this.cityTitle = (TextView) findViewById3;
        // cityTitle and city2Title are two distinct TextViews found under separate ids. Swapping
        // their ids in the layout would silently swap which view each field points to.
        View findViewById4 = itemView.findViewById(R.id.profile_city2_title);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.profile_city2_title)");
        this.city2Title = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.profile_skill_title_card);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.…profile_skill_title_card)");
        this.skillTitleCard = (CardView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.profile_achievement_duration);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.…ile_achievement_duration)");
        this.achievementDuration = (TextView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.profile_skill_achiever);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.profile_skill_achiever)");
        this.skillAchiever = (TextView) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.profile_skill_achievement_medals);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.…skill_achievement_medals)");
        this.skillMedals = (ImageView) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.profile_achievement_cards_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.…achievement_cards_layout)");
        this.achievementCardsLayout = (RelativeLayout) findViewById9;
        View findViewById10 = itemView.findViewById(R.id.profile_name_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.id.profile_name_layout)");
        this.nameLayout = (ConstraintLayout) findViewById10;
        // see_more_layout is the only id here without the profile_ prefix. Since findViewById
        // returns the first match, a nested layout that reuses this id could be picked up instead.
        View findViewById11 = itemView.findViewById(R.id.see_more_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.id.see_more_layout)");
        this.seeMoreLayout = (ConstraintLayout) findViewById11;
        View findViewById12 = itemView.findViewById(R.id.profile_achievement_new_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.findViewById(R.…file_achievement_new_tag)");
        // After this assignment all twelve fields are non-null for binding code to use directly.
        this.newTagImage = (ImageView) findViewById12;
    }
}
