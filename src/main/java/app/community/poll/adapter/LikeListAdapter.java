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

/**
 * Adapter listing the users who liked one post. Each row shows the liker's photo and name and
 * opens their profile on tap.
 */
public final class LikeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements e.a.e.a_2 {

    public ArrayList<CommunityLikeListOnPost> likes;
    public final String postId;
    public final CommunityLikeListActivity activity;

    public final Lazy viewModel;

    /**
     * The list is kept by reference. Changes to it appear only after a notify call.
     */
    public LikeListAdapter(ArrayList<CommunityLikeListOnPost> userLikeListOnPost, String postID, CommunityLikeListActivity activity) {
        this.likes = userLikeListOnPost;
        this.postId = postID;
        this.activity = activity;
        this.viewModel = l.c.y.a_2.q0(new LikeListViewModelLazy(this, "", null, e.a.a.e.b.a));
    }

    @Override
    public int getItemCount() {
        return likes.size();
    }

    @Override
    public e.a.a.c getKoin() {
        return l.c.y.a_2.c0();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.community_like_list_view, parent, false);
        return new LikeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LikeHolder itemViewHolder = (LikeHolder) holder;
        CommunityLikeListOnPost data = likes.get(position);
        j.q.b.y imageRequest = j.q.b.u_2.d().f(data.getProfile_image());
        imageRequest.d(R.drawable.ic_user);
        imageRequest.c(itemViewHolder.likerImage, null);

        itemViewHolder.likerName.setText(data.getName());
        // Each bind creates a new listener that captures this row's data. That way a recycled row
        // opens the profile it currently shows.
        itemViewHolder.likeCardLayout.setOnClickListener(new LikerProfileClickListener(this, data));
    }

}
