/*
 * Binds a list of ExpertSkillWise items into cards inflated from skills_comm_profile_layout, one
 * card per list entry. onCreateViewHolder wraps each inflated view in a SpacerHolder.
 * onBindViewHolder then looks up every child by id on that holder's itemView, fills in the
 * expert's name, initial, photo, skill logo, description, skill heading, recommender and date, and
 * wires three click listeners for the item. Items are read straight from contentList, so the list
 * passed in is the one shown, and getItemCount follows its size. An AppPreferences instance is
 * resolved lazily through Koin the first time it is asked for.
 */
package app.community.poll.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.ExpertSkillWise;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.SpacerHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class ExpertSkillAdapter extends RecyclerView.Adapter implements KoinComponent {
    public final CommunityProfileActivity activity;
    /**
     * Backing list, read live on every count and bind; a caller that changes it must notify the
     * adapter before the rows will reflect the change.
     */
    public ArrayList<ExpertSkillWise> contentList;
    /**
     * Eleven colour resource ids; each bind picks one of them at random for the no-photo
     * placeholder.
     */
    public final Integer[] mColors;
    /**
     * Lazy holder whose first getValue runs ExpertViewModelLazy and fetches AppPreferences from
     * Koin; nothing is resolved before that.
     */
    public final Lazy viewModel;

    public ExpertSkillAdapter(ArrayList<ExpertSkillWise> arrayList, CommunityProfileActivity communityProfileActivity) {
        Integer[] colors = {Integer.valueOf((int) R.color.accent1), Integer.valueOf((int) R.color.accent2), Integer.valueOf((int) R.color.accent3), Integer.valueOf((int) R.color.accent4), Integer.valueOf((int) R.color.accent5), Integer.valueOf((int) R.color.accent6), Integer.valueOf((int) R.color.accent8), Integer.valueOf((int) R.color.accent9), Integer.valueOf((int) R.color.accent10), Integer.valueOf((int) R.color.ink3), Integer.valueOf((int) R.color.warning3)};
        this.mColors = colors;
        this.contentList = arrayList;
        this.activity = communityProfileActivity;
        this.viewModel = LazyKt.lazy(new ExpertViewModelLazy(this, "", null, null));
        new HashMap<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.contentList.size();
    }

    @Override
    public Koin getKoin() {
        // Returns the global Koin container, which the lazy factory uses for its lookup.
        return KoinJavaComponent.getKoin();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast matches because onCreateViewHolder only ever creates SpacerHolder instances.
        SpacerHolder spacerHolder = (SpacerHolder) viewHolder;
        ExpertSkillWise expertSkillWise = this.contentList.get(position);
        ExpertSkillWise expertSkillWise2 = expertSkillWise;
        View view = spacerHolder.itemView;
        // nextInt(11) returns 0 to 10, so every index is in range. It runs again on each bind, so
        // a row scrolled back into view may get a different colour.
        int colorIndex = Random.Default.nextInt(this.mColors.length);
        int intValue = this.mColors[colorIndex].intValue();
        // The expression is 1 for a null or empty name and 0 otherwise, so this branch runs only
        // when there is at least one character, which keeps charAt(0) in bounds. For example,
        // "maya" shows "maya" with the initial "M".
        if ((expertSkillWise2.getExpert_name() == null || expertSkillWise2.getExpert_name().length() == 0 ? 1 : 0) == 0) {
            ((TextView) view.findViewById(R.id.expert_name)).setText(expertSkillWise2.getExpert_name());
            TextView textView = (TextView) view.findViewById(R.id.expert_profile_first_later);
            String firstLetter = String.valueOf(expertSkillWise2.getExpert_name().charAt(0));
            // Upper-casing uses the device's default locale, so one letter can map differently
            // between locales, as with the dotted i in Turkish.
            Locale locale = Locale.getDefault();
            String upperCase = firstLetter.toUpperCase(locale);
            textView.setText(upperCase);
        } else {
            ((TextView) view.findViewById(R.id.expert_name)).setText("");
            ((TextView) view.findViewById(R.id.expert_profile_first_later)).setText("");
        }
        String expert_img = expertSkillWise2.getExpert_img();
        if (expert_img == null || expert_img.length() == 0) {
            // No picture: show the initial over a coloured placeholder
            ((TextView) view.findViewById(R.id.expert_profile_first_later)).setVisibility(View.VISIBLE);
            RequestCreator placeholderRequest = Picasso.get().load(R.drawable.ic_user);
            // A colour resource id is passed as the placeholder, so the randomly picked colour
            // fills the image view while ic_user loads.
            placeholderRequest.placeholder(intValue);
            placeholderRequest.into((ImageView) view.findViewById(R.id.expert_profile_img), null);
        } else {
            ((TextView) view.findViewById(R.id.expert_profile_first_later)).setVisibility(View.GONE);
            // With a photo URL the initial is hidden and ic_user stands in until the download
            // finishes. Both branches set the initial's visibility because holders are recycled
            // and would otherwise keep a previous item's state.
            RequestCreator expertImageRequest = Picasso.get().load(expertSkillWise2.getExpert_img());
            expertImageRequest.placeholder(R.drawable.ic_user);
            expertImageRequest.into((ImageView) view.findViewById(R.id.expert_profile_img), null);
        }
        // The skill logo is requested on every bind, with or without an expert image.
        RequestCreator skillImageRequest = Picasso.get().load(expertSkillWise2.getSkill_img());
        skillImageRequest.placeholder(R.drawable.ic_skills_logo);
        skillImageRequest.into((ImageView) view.findViewById(R.id.skills_logo), null);
        ((TextView) view.findViewById(R.id.expert_description_half)).setText(expertSkillWise2.getExpert_description());
        ((TextView) view.findViewById(R.id.expert_description_full)).setText(expertSkillWise2.getExpert_description());
        // Ninety characters is the cut-off: a 91-character description shows the half view and the
        // see-more link, while one of exactly 90 shows the full view with no link. Every branch
        // sets all three visibilities, so a recycled card keeps no state from its previous item.
        if (expertSkillWise2.getExpert_description().length() > 90) {
            ((TextView) view.findViewById(R.id.see_more)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.expert_description_full)).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.expert_description_half)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) view.findViewById(R.id.see_more)).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.expert_description_half)).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.expert_description_full)).setVisibility(View.VISIBLE);
        }
        ((TextView) view.findViewById(R.id.header_skills)).setText(expertSkillWise2.getUser_skill());
        // The recommender is the part of the expert name before the first ':'
        String recommender = (String) StringsKt.split(expertSkillWise2.getExpert_name() == null ? "" : expertSkillWise2.getExpert_name(), new String[]{":"}, false, 0).get(0);
        ((TextView) view.findViewById(R.id.sub_header_recommended)).setText("Recommended by " + recommender);
        // The timestamp is formatted by the shared DeeplinkNudgeManager singleton and followed by
        // ", performed this quiz". The three listeners set below replace those left on the holder
        // by its previous item, and each one is bound to this item.
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        ((TextView) view.findViewById(R.id.expert_date)).setText(deeplinkNudgeManager.formatLongMonthDate(expertSkillWise2.getTimestamp()) + ", performed this quiz");
        ((TextView) view.findViewById(R.id.see_more)).setOnClickListener(new SeeMoreClickListener(view, this));
        ((CardView) view.findViewById(R.id.expert_profile_img_card)).setOnClickListener(new ExpertProfileClickListener(expertSkillWise2, this));
        ((TextView) view.findViewById(R.id.expert_name)).setOnClickListener(new ExpertSkillClickListener(expertSkillWise2, this));
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the view itself.
     * viewType is ignored, so all rows share one layout.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skills_comm_profile_layout, viewGroup, false);
        return new SpacerHolder(view);
    }
}
