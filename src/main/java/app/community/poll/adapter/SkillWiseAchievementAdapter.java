/*
 * Shows a user's skill-wise achievements as cards inflated from skill_wise_achievements_list_view,
 * one card per entry in achievements. Each bind styles the card according to the achievement's
 * percentile string. It writes a title and an HTML description that includes the user's name, read
 * from AppPreferences, which is resolved lazily through Koin. It then sets the new tag and the
 * visible or hidden state with its dark overlay. Finally it attaches share, show, hide and unlock
 * listeners that each carry this adapter and the item; most of them also carry the bind-time
 * position.
 */
package app.community.poll.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.SkillWiseAchievementsActivity;
import com.belmetor.beltalix.data.model.SkillWiseAchievement;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.ArrayList;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.AchievementViewHolder;
import app.prefs.AppPreferences;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class SkillWiseAchievementAdapter extends RecyclerView.Adapter implements KoinComponent {
    public final SkillWiseAchievementsActivity activity;
    /**
     * Backing list, read live on every count and bind.
     */
    public ArrayList<SkillWiseAchievement> achievements;
    public Bitmap placeholderBitmap;
    /**
     * Lazy AppPreferences holder; the Koin lookup runs on the first getViewModel call, and later
     * calls return the cached instance.
     */
    public final Lazy viewModel;

    public SkillWiseAchievementAdapter(ArrayList<SkillWiseAchievement> userAchievement, SkillWiseAchievementsActivity skillWiseAchievementsActivity) {
        this.achievements = userAchievement;
        this.activity = skillWiseAchievementsActivity;
        this.viewModel = LazyKt.lazy(new SkillWiseViewModelLazy(this, "", null, null));
    }

    public final AppPreferences getViewModel() {
        // User data is read through this getter on each matching bind, so the name shown is
        // whatever AppPreferences holds at bind time.
        return (AppPreferences) this.viewModel.getValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.achievements.size();
    }

    @Override
    public Koin getKoin() {
        // Global Koin container that SkillWiseViewModelLazy uses for its lookup.
        return KoinJavaComponent.getKoin();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever returns AchievementViewHolder, so this cast matches.
        AchievementViewHolder achievementViewHolder = (AchievementViewHolder) viewHolder;
        SkillWiseAchievement skillWiseAchievement = this.achievements.get(position);
        SkillWiseAchievement skillWiseAchievement2 = skillWiseAchievement;
        // The duration text is built from the item's month and year by
        // DeeplinkNudgeManager.getMonthRange.
        achievementViewHolder.duration.setText(DeeplinkNudgeManager.INSTANCE.getMonthRange(skillWiseAchievement2.getMonth(), skillWiseAchievement2.getYear()));
        // The achievement is compared as a string against "1", "5", "20" and "10". The four checks
        // are independent, but at most one can match. Each match sets the card background,
        // title-card colour, medal drawable (which is also its own placeholder), title and
        // description. For "5" in Leeds, for example, the title reads "Top 5% in Leeds". Any other
        // value leaves these views as this method found them.
        if (Intrinsics.areEqual(skillWiseAchievement2.getAchievement(), "1")) {
            achievementViewHolder.skillWiseCard.setBackgroundResource(R.drawable.top_one_achievement_background);
            CardView skillTitleCard = achievementViewHolder.skillTitleCard;
            Context context = this.activity;
            // The activity serves as the Context for resolving the colour resource.
            skillTitleCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.secondary1));
            RequestCreator medalRequest = Picasso.get().load(R.drawable.ic_trophy);
            medalRequest.placeholder(R.drawable.ic_trophy);
            medalRequest.into(achievementViewHolder.skillMedals, null);
            achievementViewHolder.title.setText("Top " + skillWiseAchievement2.getAchievement() + "%" + " in " + skillWiseAchievement2.getUser_city());
            UserResponse userData = getViewModel().getUserData();
            // The string is parsed by Html.fromHtml, so the span tags act as markup rather than
            // visible text.
            achievementViewHolder.description.setText(Html.fromHtml((userData != null ? userData.getName() : null) + " ranks among the<span style=color:#FFA61B> TOP 1%</span> in " + skillWiseAchievement2.getUser_skill() + " in " + skillWiseAchievement2.getUser_city()));
        }
        if (Intrinsics.areEqual(skillWiseAchievement2.getAchievement(), "5")) {
            achievementViewHolder.skillWiseCard.setBackgroundResource(R.drawable.top_five_achievement_background);
            achievementViewHolder.skillTitleCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.accent2));
            RequestCreator medalRequest = Picasso.get().load(R.drawable.ic_medal_five);
            medalRequest.placeholder(R.drawable.ic_medal_five);
            medalRequest.into(achievementViewHolder.skillMedals, null);
            achievementViewHolder.title.setText("Top " + skillWiseAchievement2.getAchievement() + "%" + " in " + skillWiseAchievement2.getUser_city());
            UserResponse userData = getViewModel().getUserData();
            achievementViewHolder.description.setText(Html.fromHtml((userData != null ? userData.getName() : null) + " ranks among the<span style=color:#54B5A0> TOP 5%</span> in " + skillWiseAchievement2.getUser_skill() + " in " + skillWiseAchievement2.getUser_city()));
        }
        if (Intrinsics.areEqual(skillWiseAchievement2.getAchievement(), "20")) {
            achievementViewHolder.skillWiseCard.setBackgroundResource(R.drawable.top_ten_achievement_background);
            achievementViewHolder.skillTitleCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.accent9));
            RequestCreator medalRequest = Picasso.get().load(R.drawable.ic_medal_20);
            medalRequest.placeholder(R.drawable.ic_medal_20);
            medalRequest.into(achievementViewHolder.skillMedals, null);
            achievementViewHolder.title.setText("Top " + skillWiseAchievement2.getAchievement() + "%" + " in " + skillWiseAchievement2.getUser_city());
            UserResponse userData = getViewModel().getUserData();
            achievementViewHolder.description.setText(Html.fromHtml((userData != null ? userData.getName() : null) + " ranks among the<span style=color:#897ADF> TOP 20%</span> in " + skillWiseAchievement2.getUser_skill() + " in " + skillWiseAchievement2.getUser_city()));
        }
        if (Intrinsics.areEqual(skillWiseAchievement2.getAchievement(), "10")) {
            achievementViewHolder.skillWiseCard.setBackgroundResource(R.drawable.top_twenty_achievement_background);
            achievementViewHolder.skillTitleCard.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.accent8));
            RequestCreator medalRequest = Picasso.get().load(R.drawable.ic_medal_10);
            medalRequest.placeholder(R.drawable.ic_medal_10);
            medalRequest.into(achievementViewHolder.skillMedals, null);
            achievementViewHolder.title.setText("Top " + skillWiseAchievement2.getAchievement() + "%" + " in " + skillWiseAchievement2.getUser_city());
            UserResponse userData = getViewModel().getUserData();
            achievementViewHolder.description.setText(Html.fromHtml((userData != null ? userData.getName() : null) + " ranks among the<span style=color:#D590FE> TOP 10%</span> in " + skillWiseAchievement2.getUser_skill() + " in " + skillWiseAchievement2.getUser_city()));
        }
        // The "new" tag shows only while the achievement is
        // unscratched.
        if (skillWiseAchievement2.isScratched()) {
            achievementViewHolder.newTagImage.setVisibility(View.GONE);
        } else {
            achievementViewHolder.newTagImage.setVisibility(View.VISIBLE);
        }
        // The share listener receives the holder as well as the item, while the other four
        // listeners get the adapter, the item and the position.
        achievementViewHolder.shareButton.setOnClickListener(new AchievementShareClickListener(this, achievementViewHolder, skillWiseAchievement2));
        // Visible items show the visible-to-others icon with no overlay; hidden items show the
        // other icon plus the dark overlay. Both branches set all three views because holders are
        // reused.
        if (skillWiseAchievement2.isVisible()) {
            achievementViewHolder.visibleToOthers.setVisibility(View.VISIBLE);
            achievementViewHolder.invisibleToOthers.setVisibility(View.GONE);
            achievementViewHolder.darkCardLayout.setVisibility(View.GONE);
        } else {
            achievementViewHolder.visibleToOthers.setVisibility(View.GONE);
            achievementViewHolder.invisibleToOthers.setVisibility(View.VISIBLE);
            achievementViewHolder.darkCardLayout.setVisibility(View.VISIBLE);
        }
        // Each listener below captures the position as it was at this bind. Tapping the dark
        // overlay, either visibility icon or the unlock text each routes to a different listener
        // class.
        achievementViewHolder.darkCardLayout.setOnClickListener(new AchievementShowClickListener(this, skillWiseAchievement2, position));
        achievementViewHolder.visibleToOthers.setOnClickListener(new AchievementHideClickListener(this, skillWiseAchievement2, position));
        achievementViewHolder.invisibleToOthers.setOnClickListener(new SkillAchievementClickListener(this, skillWiseAchievement2, position));
        achievementViewHolder.tapToUnlockText.setOnClickListener(new AchievementVisibleClickListener(this, skillWiseAchievement2, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching, because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skill_wise_achievements_list_view, viewGroup, false);
        return new AchievementViewHolder(view);
    }
}
