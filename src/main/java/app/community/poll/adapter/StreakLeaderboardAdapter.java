/*
 * Binds a list of StreakLeaderboard entries into RecyclerView rows inflated from
 * streaks_top_of_community. Each row shows the first name and either a Picasso-loaded profile
 * picture or an uppercase initial over an accent colour. It also shows the streak count beside a
 * fire icon, and a ring background. A tap on the profile area hands the entry and this adapter to
 * StreakProfileClickListener. As a KoinComponent, the adapter resolves its lazily created
 * dependency through the global Koin instance.
 */
package app.community.poll.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.StreakLeaderboard;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.community.holder.PlaceholderViewHolder;
import app.view.helpers.ViewHelpersKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.LazyKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class StreakLeaderboardAdapter extends RecyclerView.Adapter<PlaceholderViewHolder> implements KoinComponent {

    /**
     * Holds eleven colour resource ids, and each bind picks any one of them at random.
     */
    public final Integer[] accentColors;
    public final CommunityProfileActivity context;
    /**
     * Created on first access by StreakLeaderboardPrefsLazy, with this adapter as the component.
     */
    public final Lazy koinService$delegate;
    /**
     * The caller's list is kept by reference. Its size is the item count, and it is indexed by
     * adapter position when binding.
     */
    public ArrayList<StreakLeaderboard> contentList;

    public StreakLeaderboardAdapter(ArrayList<StreakLeaderboard> arrayList, CommunityProfileActivity communityProfileActivity) {
        this.contentList = arrayList;
        this.context = communityProfileActivity;
        this.koinService$delegate = LazyKt.lazy(new StreakLeaderboardPrefsLazy(this, "", null, null));
        new HashMap();
        this.accentColors = new Integer[]{Integer.valueOf((int) R.color.accent1),
                Integer.valueOf((int) R.color.accent2),
                Integer.valueOf((int) R.color.accent3),
                Integer.valueOf((int) R.color.accent4),
                Integer.valueOf((int) R.color.accent5),
                Integer.valueOf((int) R.color.accent6),
                Integer.valueOf((int) R.color.accent8),
                Integer.valueOf((int) R.color.accent9),
                Integer.valueOf((int) R.color.accent10),
                Integer.valueOf((int) R.color.ink3),
                Integer.valueOf((int) R.color.warning3)};
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // An empty list gives zero rows.
        return this.contentList.size();
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(PlaceholderViewHolder placeholderViewHolder, int i) {
        StreakLeaderboard streakLeaderboard = this.contentList.get(i);
        View view = placeholderViewHolder.itemView;
        // Random accent colour for the letter avatar
        int nextInt = Random.Default.nextInt(this.accentColors.length);
        // The colour is picked again on every bind, so a row that is bound again may change
        // colour. nextInt(11) returns an index from 0 to 10.
        int intValue = this.accentColors[nextInt].intValue();
        List list = null;
        // A null or empty name clears both the name text and the initial.
        if (!(streakLeaderboard.getName() == null || streakLeaderboard.getName().length() == 0)) {
            String name = streakLeaderboard.getName();
            if (name != null) {
                // Splits the trimmed name on single spaces, so "first last" gives ["first",
                // "last"] and only the first token is shown.
                list = StringsKt.split(name.trim(), new String[]{" "}, false, 0);
            }
            // A non-empty name always produces a list here, so this check passes.
            Intrinsics.checkNotNull(list);
            String firstName = (String) list.get(0);
            // First names longer than seven characters show the dot view. An eight-letter name
            // makes it visible, while a seven-letter name hides it.
            if (firstName.length() > 7) {
                ((TextView) view.findViewById(R.id.streak_name_dot_community)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) view.findViewById(R.id.streak_name_dot_community)).setVisibility(View.GONE);
            }
            ((TextView) view.findViewById(R.id.streak_name_community)).setText(firstName);
            TextView textView = (TextView) view.findViewById(R.id.streak_board_first_letter_comm);
            // The initial is the first character of the first token, upper-cased, or empty if that
            // token is empty.
            ViewHelpersKt.setUpperCaseText("getDefault()", firstName.isEmpty() ? "" : String.valueOf(firstName.charAt(0)), "this as java.lang.String).toUpperCase(locale)", textView);
        } else {
            ((TextView) view.findViewById(R.id.streak_name_community)).setText("");
            ((TextView) view.findViewById(R.id.streak_board_first_letter_comm)).setText("");
        }
        // A non-empty image URL hides the initial and loads the picture, with ic_user as the
        // placeholder.
        if (!(streakLeaderboard.getProfile_image() == null || streakLeaderboard.getProfile_image().length() == 0)) {
            ((TextView) view.findViewById(R.id.streak_board_first_letter_comm)).setVisibility(View.GONE);
            RequestCreator load = Picasso.get().load(streakLeaderboard.getProfile_image());
            load.placeholder(R.drawable.ic_user);
            load.into((CircleImageView) view.findViewById(R.id.streak_board_img_comm), null);
        } else {
            // Without an image the initial is shown and the chosen accent
            // colour is passed along.
            ViewHelpersKt.setVisibilityAndBuildRequest((TextView) view.findViewById(R.id.streak_board_first_letter_comm), View.VISIBLE, R.drawable.ic_user, intValue).into((CircleImageView) view.findViewById(R.id.streak_board_img_comm), null);
        }
        ((TextView) view.findViewById(R.id.streaks_count_text)).setText(String.valueOf(streakLeaderboard.getStreak()));
        // The fire icon is loaded from a local drawable through Picasso, with the same drawable as
        // its placeholder.
        RequestCreator load2 = Picasso.get().load(R.drawable.streak_fire);
        load2.placeholder(R.drawable.streak_fire);
        load2.into((ImageView) view.findViewById(R.id.streak_fire_icon), null);
        // If resources are null, the ring gets no background instead of failing.
        Resources resources = this.context.getResources();
        ((CircleImageView) view.findViewById(R.id.streak_circle_background_comm)).setBackground(resources != null ? resources.getDrawable(R.drawable.streak_background_ring_secondary) : null);
        ((RelativeLayout) view.findViewById(R.id.streak_profile_comm)).setOnClickListener(new StreakProfileClickListener(streakLeaderboard, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public PlaceholderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout, whatever the view type.
        return new PlaceholderViewHolder(ViewHelpersKt.inflateCheckedView(viewGroup, "parent", (int) R.layout.streaks_top_of_community, viewGroup, false, "layoutInflater.inflate(R…community, parent, false)"));
    }
}
