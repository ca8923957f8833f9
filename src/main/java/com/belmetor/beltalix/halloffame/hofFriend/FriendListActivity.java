/*
 * Shows the whole friend list, passed in the intent's "friend_list" extra, in a RecyclerView under
 * a toolbar titled "Your Friends". Its back image is handled by FriendListCloseListener.
 */
package com.belmetor.beltalix.halloffame.hofFriend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Friend;

import app.halloffame.friend.FriendListCloseListener;
import app.halloffame.friend.adapter.FriendListAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FriendListActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public ArrayList<Friend> friendList;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_friend_list);
        // The title and back views are found inside the toolbar view, which itself comes from the
        // cache.
        TextView textView = (TextView) _$_findCachedViewById(R.id.toolbar_friend_list).findViewById(R.id.text_view_title);
        textView.setText("Your Friends");
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.toolbar_friend_list).findViewById(R.id.image_view_back);
        imageView.setOnClickListener(new FriendListCloseListener(this));
        this.friendList = getIntent().getParcelableArrayListExtra("friend_list");
        // The adapter is set only for a non-empty list; a missing or empty extra leaves the
        // RecyclerView without an adapter, so it shows nothing.
        if (this.friendList != null && !this.friendList.isEmpty()) {
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recycler_view_friend_list);
            ArrayList<Friend> arrayList = this.friendList;
            recyclerView.setAdapter(new FriendListAdapter(arrayList));
        }
    }

    /**
     * Caches each found view by id; a missing id returns null and is not cached.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View found = findViewById(id);
            if (found == null) {
                return null;
            }
            map.put(id, found);
            return found;
        }
        return view;
    }
}
