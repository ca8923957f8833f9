/*
 * Shows who liked a post in a window with a transparent status bar, and closes with slide
 * animations. onCreate reads the post id, shows the shimmer and asks likeListLoader, resolved from
 * Koin with this activity as its parameter, to load by that id. showLikes installs the adapter and
 * hides the shimmer, and onDestroy asks the same object to clear.
 */
package com.belmetor.beltalix.community;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.community.presenter.LikeListCloseClickListener;
import app.community.poll.adapter.LikeListAdapter;
import app.community.view.TextInputCallback;
import app.community.view.LikeListView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.CommunityLikeListOnPost;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class CommunityLikeListActivity extends AppCompatActivity implements LikeListView {
    // Both presenters are created with this activity as their parameter.
    public final Lazy likeListViewModel = LazyKt.lazy(new LikeListViewModelProvider(this, "", null, new Function0() {
        public Object invoke() {
            return ParametersHolderKt.parametersOf(CommunityLikeListActivity.this);
        }
    }));
    public final Lazy userSession = LazyKt.lazy(new LikeListUserSessionProvider(this, "", null, null));
    /**
     * Same type as likeListViewModel. The request in onCreate and onClear in onDestroy both go
     * through this one.
     */
    public final Lazy likeListLoader = LazyKt.lazy(new LikeListLoaderProvider(this, "", null, new Function0() {
        public Object invoke() {
            return ParametersHolderKt.parametersOf(CommunityLikeListActivity.this);
        }
    }));
    public static final int DEFAULT_CODE = 0;
    /**
     * Set in onCreate from the "post_id" extra, where a missing extra becomes the text "null";
     * also handed to each new adapter.
     */
    public String postId = "";
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void showLikes(ArrayList<CommunityLikeListOnPost> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ((RecyclerView) _$_findCachedViewById(R.id.like_list_recycler_view)).setAdapter(new LikeListAdapter(data, this.postId, this));
        // Reused to hide the shimmer, so a delivered list ends the loading state just as an empty
        // result does.
        onLikesEmpty();
    }

    @Override
    public void onLikesEmpty() {
        ((LinearLayout) _$_findCachedViewById(R.id.shimmer)).setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The animations are overridden after finish so closing slides the list instead of using
        // the default transition.
        finish();
        overridePendingTransition(R.anim.slide_up_like_list, R.anim.slide_down_like_list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, or Android
        // throws.
        requestWindowFeature(1);
        setContentView(R.layout.activity_community_like_list);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(Integer.MIN_VALUE);
        // String.valueOf gives "null" when the extra is missing, and that text is then sent as the
        // post id.
        this.postId = String.valueOf(getIntent().getStringExtra("post_id"));
        ((LinearLayout) _$_findCachedViewById(R.id.shimmer)).setVisibility(View.VISIBLE);
        ((TextInputCallback) this.likeListLoader.getValue()).onTextChanged(this.postId);
        ((ImageView) _$_findCachedViewById(R.id.like_profile_close)).setOnClickListener(new LikeListCloseClickListener(this));
    }

    @Override
    public void onDestroy() {
        // getValue resolves the object if onCreate never did; normally it returns the one created
        // there.
        super.onDestroy();
        ((TextInputCallback) this.likeListLoader.getValue()).onClear();
    }

    // Finds a view once and keeps it in the cache by its id.
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // A miss calls findViewById once and caches a found view; a missing id returns null and is
        // not cached.
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            }
            cache.put(id, view);
        }
        return view;
    }
}
