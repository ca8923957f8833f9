/*
 * Binds leaderboard entries to list rows. Each row shows the name, a highlight circle, and either
 * a loaded profile image or the name's first letter over a colored placeholder. The circle is
 * hidden for usernames already present in the leaderboard map stored in preferences, which the
 * close listener fills. Preferences are resolved lazily through Koin. Each row's card opens that
 * entry's profile through ProfileItemClickListener.
 */
package leaderboard.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.leaderBoard.LeaderBoardActivity;
import com.belmetor.beltalix.data.model.LeaderBoardModel;

import app.community.leaderboard.LeaderBoardViewHolder;
import app.prefs.AppPreferences;
import app.view.helpers.ViewHelpersKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.random.Random;
import org.koin.java.KoinJavaComponent;

public final class LeaderBoardAdapter extends RecyclerView.Adapter implements KoinComponent {

    public final LeaderBoardActivity activity;

    /**
     * Color resources for placeholder backgrounds. A color is drawn at random on every bind, so a
     * row can get a different color when it is rebound.
     */
    public final Integer[] colors;

    public ArrayList<LeaderBoardModel> contentList;

    public final Lazy<AppPreferences> prefsUtilLazy;

    public LeaderBoardAdapter(ArrayList<LeaderBoardModel> list, LeaderBoardActivity activity) {
        Intrinsics.checkNotNullParameter(list, "contentList");
        this.contentList = list;
        this.activity = activity;
        // The Koin lookup below passes no qualifier and no parameters.
        Function0 emptyParameters = null;

        // Resolves the preferences from Koin on first use.
        this.prefsUtilLazy = LazyKt.lazy(new Function0<AppPreferences>() {

            public AppPreferences invoke() {

                Koin koin = LeaderBoardAdapter.this.getKoin();
                return (AppPreferences) koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, emptyParameters);
            }
        });

        this.colors = new Integer[]{R.color.accent1, R.color.accent2, R.color.accent3, R.color.accent4, R.color.accent5, R.color.accent6, R.color.accent8, R.color.accent9, R.color.accent10, R.color.ink3, R.color.warning3};
    }

    @Override
    public int getItemCount() {
        return this.contentList.size();
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LeaderBoardViewHolder holder = (LeaderBoardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        LeaderBoardModel leaderBoardModel = this.contentList.get(position);
        Intrinsics.checkNotNullExpressionValue(leaderBoardModel, "contentList[position]");
        // nextInt(11) returns an index from 0 to 10, covering all eleven colors.
        int placeholderColor = this.colors[Random.Default.nextInt(this.colors.length)];
        holder.nameView.setText(leaderBoardModel.getName());
        boolean hasProfileImage = true;
        // A null or empty stored map shows the circle on every row; otherwise the circle is hidden
        // only when this entry's username is a key in the map.
        Map map = getPrefsUtil().getLeaderBoardList();
        if (!(map == null || map.isEmpty())) {
            HashMap<String, String> leaderBoardList = getPrefsUtil().getLeaderBoardList();
            boolean alreadySeen = false;
            if (leaderBoardList != null && leaderBoardList.containsKey(leaderBoardModel.getUsername())) {
                alreadySeen = true;
            }
            if (alreadySeen) {
                holder.circleBackground.setVisibility(View.GONE);
            } else {
                holder.circleBackground.setVisibility(View.VISIBLE);
            }
        } else {
            holder.circleBackground.setVisibility(View.VISIBLE);
        }
        // Only the name's first character is shown, upper-cased. An empty name clears the letter
        // view instead of reaching charAt(0).
        if (leaderBoardModel.getName().length() > 0) {
            ViewHelpersKt.setUpperCaseText("getDefault()", String.valueOf(leaderBoardModel.getName().charAt(0)), "this as java.lang.String).toUpperCase(locale)", holder.firstLetterView);
        } else {
            holder.firstLetterView.setText("");
        }
        String profile_image = leaderBoardModel.getProfile_image();
        // A null or empty image URL counts as having no image.
        if (profile_image == null || profile_image.length() == 0) {
            hasProfileImage = false;
        }
        // With an image, the letter view is hidden and Picasso loads the URL into the profile
        // view, with the user icon as placeholder.
        if (hasProfileImage) {
            holder.firstLetterView.setVisibility(View.GONE);
            RequestCreator request = Picasso.get().load(leaderBoardModel.getProfile_image());
            request.placeholder(R.drawable.ic_user);
            request.into(holder.profileImage, null);
        } else {
            // Without an image, the visibility passed is 0 (View.VISIBLE), so the letter shows.
            // The helper gets the user icon and the random color, and its request is loaded into
            // the profile image view.
            ViewHelpersKt.setVisibilityAndBuildRequest(holder.firstLetterView, 0, R.drawable.ic_user, placeholderColor).into(holder.profileImage, null);
        }
        // A new listener is made on every bind so that it captures this position's model.
        holder.cardLayout.setOnClickListener(new ProfileItemClickListener(this, leaderBoardModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup
                                                              viewGroup, int viewType) {

        View view = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.recycler_item_leader_board, viewGroup, false, "layoutInflater.inflate(R…der_board, parent, false)");

        return new LeaderBoardViewHolder(view);
    }

    /**
     * The first call runs the Koin lookup; later calls reuse the same instance.
     */
    public final AppPreferences getPrefsUtil() {
        return this.prefsUtilLazy.getValue();
    }
}
