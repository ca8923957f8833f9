/*
 * Binds ExpertSkillWise entries into rows of the skills_comm_profile_layout_type_b layout.
 * onCreateViewHolder inflates each row into a DividerHolder. onBindViewHolder sets the skill name
 * and loads the skill logo through Picasso, using a random accent colour or ic_user as the
 * placeholder. For types "C" and "B" it also shows an hours or accuracy line with a matching icon
 * and colour. The activity supplies the Context for colour lookups, and a lazy delegate resolves
 * AppPreferences from the global Koin container through SkillKoinLazy.
 */
package app.community.poll.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.community.holder.DividerHolder;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.ExpertSkillWise;
import org.koin.core.component.KoinComponent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

public final class ExpertSkillTypeBAdapter extends RecyclerView.Adapter<DividerHolder> implements KoinComponent {
    /**
     * Non-null by the constructor check; onBindViewHolder passes it to ContextCompat.getColor.
     */
    public final CommunityProfileActivity activity;
    /**
     * Holds the same eleven colour ids as ComplimentAdapter; a random index from 0 to 10 is drawn
     * on every bind.
     */
    public final Integer[] accentColors;
    public ArrayList<ExpertSkillWise> contentList;
    /**
     * Created lazily; SkillKoinLazy runs on first access and resolves AppPreferences.
     */
    public final Lazy repository$delegate;

    public ExpertSkillTypeBAdapter(ArrayList<ExpertSkillWise> arrayList, CommunityProfileActivity communityProfileActivity) {
        Intrinsics.checkNotNullParameter(arrayList, "contentList");
        Intrinsics.checkNotNullParameter(communityProfileActivity, "context");
        this.contentList = arrayList;
        this.activity = communityProfileActivity;
        Function0 parameters = null;
        this.repository$delegate = LazyKt.lazy(new SkillKoinLazy(this, "", null, parameters));
        new HashMap();
        this.accentColors = new Integer[]{Integer.valueOf((int) R.color.accent1), Integer.valueOf((int) R.color.accent2), Integer.valueOf((int) R.color.accent3), Integer.valueOf((int) R.color.accent4), Integer.valueOf((int) R.color.accent5), Integer.valueOf((int) R.color.accent6), Integer.valueOf((int) R.color.accent8), Integer.valueOf((int) R.color.accent9), Integer.valueOf((int) R.color.accent10), Integer.valueOf((int) R.color.ink3), Integer.valueOf((int) R.color.warning3)};
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    /**
     * Reads contentList live, so replacing or editing the list needs an adapter notify call to
     * keep the rows in step.
     */
    public int getItemCount() {
        return this.contentList.size();
    }

    /**
     * The header and logo are set on every bind because holders are recycled. The icons and the
     * hours or accuracy text are set only for types "C" and "B", and any other type leaves them as
     * they are.
     */
    public void onBindViewHolder(DividerHolder dividerHolder, int i) {
        DividerHolder holder = dividerHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ExpertSkillWise expertSkillWise = this.contentList.get(i);
        Intrinsics.checkNotNullExpressionValue(expertSkillWise, "contentList[position]");
        ExpertSkillWise skill = expertSkillWise;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // Random accent colour used as placeholder when there is no skill image
        int colorIndex = Random.Default.nextInt(this.accentColors.length);
        int intValue = this.accentColors[colorIndex].intValue();
        String user_skill = skill.getUser_skill();
        // A null or empty skill name writes an empty string, so a reused row does not keep the
        // previous header.
        if (user_skill == null || user_skill.length() == 0) {
            ((TextView) itemView.findViewById(R.id.header_skills_type_b)).setText("");
        } else {
            ((TextView) itemView.findViewById(R.id.header_skills_type_b)).setText(skill.getUser_skill());
        }
        String skill_img = skill.getSkill_img();
        // With no image path nothing is loaded and the accent colour is shown; otherwise
        // getSkill_img() is loaded with ic_user as the placeholder.
        if (skill_img == null || skill_img.length() == 0) {
            RequestCreator request = Picasso.get().load((String) null);
            request.placeholder(intValue);
            request.into((ImageView) itemView.findViewById(R.id.skills_logo_type_b), null);
        } else {
            RequestCreator request = Picasso.get().load(skill.getSkill_img());
            request.placeholder(R.drawable.ic_user);
            request.into((ImageView) itemView.findViewById(R.id.skills_logo_type_b), null);
        }
        // Type "C" shows the clock icon and getHours() followed by " Hours" (12 gives "12 Hours")
        // in colorPrimaryDark. Type "B" shows the green arrow and getPercentage() followed by "%
        // Accuracy" (85 gives "85% Accuracy") in success1. Each branch hides the other icon.
        if (Intrinsics.areEqual(skill.getType(), "C")) {
            ((ImageView) itemView.findViewById(R.id.clock_icon_type_b)).setVisibility(View.VISIBLE);
            ((ImageView) itemView.findViewById(R.id.green_arrow_icon_type_b)).setVisibility(View.GONE);
            ((TextView) itemView.findViewById(R.id.percent_txt_type_b)).setText(skill.getHours() + " Hours");
            ((TextView) itemView.findViewById(R.id.percent_txt_type_b)).setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimaryDark));
        } else if (Intrinsics.areEqual(skill.getType(), "B")) {
            ((ImageView) itemView.findViewById(R.id.clock_icon_type_b)).setVisibility(View.GONE);
            ((ImageView) itemView.findViewById(R.id.green_arrow_icon_type_b)).setVisibility(View.VISIBLE);
            ((TextView) itemView.findViewById(R.id.percent_txt_type_b)).setText(skill.getPercentage() + "% Accuracy");
            ((TextView) itemView.findViewById(R.id.percent_txt_type_b)).setTextColor(ContextCompat.getColor(this.activity, R.color.success1));
        }
    }

    /**
     * Inflates without attaching to the parent, as RecyclerView adds the row view itself; the view
     * type is not used, so all rows share one layout.
     */
    public DividerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        View inflate = from.inflate(R.layout.skills_comm_profile_layout_type_b, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R…ut_type_b, parent, false)");
        return new DividerHolder(inflate);
    }
}
