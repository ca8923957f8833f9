/*
 * Fills each screening-board row, inflated from screening_board_top_of_community, with a
 * ScreeningBoardModel's initial and profile picture. onBindViewHolder works on the views that
 * LeaderSimpleHolder exposes. It hides the holder's two background views, shows either the picture
 * or the initial over a random colour, and attaches a profile click listener that carries this
 * adapter and the item. Items are read straight from contentList, and AppPreferences is resolved
 * lazily through Koin on first access.
 */
package app.community.poll.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.ScreeningBoardModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import app.community.holder.LeaderSimpleHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class ScreeningBoardAdapter extends RecyclerView.Adapter implements KoinComponent {
    public final CommunityPostActivity activity;
    /**
     * Read on every count and bind; changes need an adapter notification before they appear.
     */
    public ArrayList<ScreeningBoardModel> contentList;
    /**
     * Eleven colour resource ids; one is picked at random on every bind as the placeholder colour.
     */
    public final Integer[] mColors;
    public final Lazy viewModel;

    public ScreeningBoardAdapter(ArrayList<ScreeningBoardModel> arrayList, CommunityPostActivity communityPostActivity) {
        Integer[] colors = {Integer.valueOf((int) R.color.accent1), Integer.valueOf((int) R.color.accent2), Integer.valueOf((int) R.color.accent3), Integer.valueOf((int) R.color.accent4), Integer.valueOf((int) R.color.accent5), Integer.valueOf((int) R.color.accent6), Integer.valueOf((int) R.color.accent8), Integer.valueOf((int) R.color.accent9), Integer.valueOf((int) R.color.accent10), Integer.valueOf((int) R.color.ink3), Integer.valueOf((int) R.color.warning3)};
        this.mColors = colors;
        this.contentList = arrayList;
        this.activity = communityPostActivity;
        this.viewModel = LazyKt.lazy(new ScreeningViewModelLazy(this, "", null, null));
        new HashMap<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.contentList.size();
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever returns LeaderSimpleHolder, so this cast matches.
        LeaderSimpleHolder leaderSimpleHolder = (LeaderSimpleHolder) viewHolder;
        ScreeningBoardModel screeningBoardModel = this.contentList.get(position);
        ScreeningBoardModel screeningBoardModel2 = screeningBoardModel;
        // Draws an index from 0 to 10, again on every bind, so a row's colour can change when it
        // is rebound.
        int colorIndex = Random.Default.nextInt(this.mColors.length);
        int intValue = this.mColors[colorIndex].intValue();
        // Both background views are hidden on every bind, whatever the item holds.
        leaderSimpleHolder.leaderCircleBackground.setVisibility(View.GONE);
        leaderSimpleHolder.leaderWhiteBackground.setVisibility(View.GONE);
        // A non-empty name yields its first character upper-cased in the default locale, so "ravi"
        // becomes "R". An empty name clears the text instead.
        if (screeningBoardModel2.getName().length() > 0) {
            TextView leaderFirstLetter = leaderSimpleHolder.leaderFirstLetter;
            String firstLetter = String.valueOf(screeningBoardModel2.getName().charAt(0));
            Locale locale = Locale.getDefault();
            String upperCase = firstLetter.toUpperCase(locale);
            leaderFirstLetter.setText(upperCase);
        } else {
            leaderSimpleHolder.leaderFirstLetter.setText("");
        }
        String profile_image = screeningBoardModel2.getProfile_image();
        if (profile_image == null || profile_image.length() == 0) {
            // No picture: show the initial over a coloured placeholder
            leaderSimpleHolder.leaderFirstLetter.setVisibility(View.VISIBLE);
            RequestCreator placeholderRequest = Picasso.get().load(R.drawable.ic_user);
            // The chosen colour resource stands in while ic_user loads, under the visible initial.
            placeholderRequest.placeholder(intValue);
            placeholderRequest.into(leaderSimpleHolder.leaderImage, null);
        } else {
            // When a picture URL is present, the initial is hidden and ic_user shows until the
            // image arrives. Both branches set the initial's visibility because holders are
            // reused.
            leaderSimpleHolder.leaderFirstLetter.setVisibility(View.GONE);
            RequestCreator imageRequest = Picasso.get().load(screeningBoardModel2.getProfile_image());
            imageRequest.placeholder(R.drawable.ic_user);
            imageRequest.into(leaderSimpleHolder.leaderImage, null);
        }
        // Replaces any listener left from the holder's previous item with one bound to this item.
        leaderSimpleHolder.profileLayout.setOnClickListener(new ScreeningProfileClickListener(this, screeningBoardModel2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching, because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.screening_board_top_of_community, viewGroup, false);
        return new LeaderSimpleHolder(view);
    }
}
