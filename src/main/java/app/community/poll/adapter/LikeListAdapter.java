/*
 * Binds the users who liked a post to RecyclerView rows. Each row shows the liker's image and
 * name, and a click on the row card is handled by LikerProfileClickListener with this adapter and
 * that row's data. Images load with Picasso, showing a default user icon until they arrive. The
 * adapter reaches Koin through the global container and holds a lazily resolved AppPreferences.
 */
package app.community.poll.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityLikeListActivity;
import com.belmetor.beltalix.data.model.CommunityLikeListOnPost;

import java.util.ArrayList;

import app.community.holder.LikeHolder;
import kotlin.Lazy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class LikeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {

    /**
     * Not final, and getItemCount reads it on each call, so replacing or changing the list needs a
     * RecyclerView notify call to refresh the rows.
     */
    public ArrayList<CommunityLikeListOnPost> likes;
    public final String postId;
    public final CommunityLikeListActivity activity;

    public final Lazy viewModel;

    public LikeListAdapter(ArrayList<CommunityLikeListOnPost> userLikeListOnPost, String postID, CommunityLikeListActivity activity) {
        this.likes = userLikeListOnPost;
        this.postId = postID;
        this.activity = activity;
        // Resolved only on the first getValue, not here, so Koin must be started before that first
        // access rather than before construction.
        this.viewModel = LazyKt.lazy(new LikeListViewModelLazy(this, "", null, null));
    }

    @Override
    public int getItemCount() {
        return likes.size();
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        View view = layoutInflater.inflate(R.layout.community_like_list_view, parent, false);
        return new LikeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LikeHolder itemViewHolder = (LikeHolder) holder;
        CommunityLikeListOnPost data = likes.get(position);
        RequestCreator imageRequest = Picasso.get().load(data.getProfile_image());
        imageRequest.placeholder(R.drawable.ic_user);
        imageRequest.into(itemViewHolder.likerImage, null);

        itemViewHolder.likerName.setText(data.getName());
        // A new listener is built on every bind, so a recycled row always points at the data for
        // its current position.
        itemViewHolder.likeCardLayout.setOnClickListener(new LikerProfileClickListener(this, data));
    }

}
