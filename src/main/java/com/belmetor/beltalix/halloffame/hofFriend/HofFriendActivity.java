/*
 * Runs the friends section of the hall of fame: a progress bar of a friend count against an invite
 * threshold, up to three friends with a link to the full list, and friend placements. The activity
 * is the presenter's FriendsListView. onCreate asks the presenter to refreshFriends, and the
 * presenter answers through showFriends, showFriendCount, showFriendPlacements and showToast.
 * onResume falls back to the invite count saved in preferences when the presenter has no friends.
 * onDestroy calls the presenter's onDone.
 */
package com.belmetor.beltalix.halloffame.hofFriend;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Friend;
import com.belmetor.beltalix.data.model.FriendPlacement;

import app.analytics.DeeplinkNudgeManager;
import app.halloffame.friend.FriendListOpenListener;
import app.halloffame.friend.HofFriendCloseListener;
import app.halloffame.friend.InviteFriendsClickListener;
import app.friends.view.FriendsListView;
import app.friends.view.FriendsView;
import app.halloffame.friend.adapter.ContactAdapter;
import app.halloffame.friend.adapter.HofFriendAdapter;
import app.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class HofFriendActivity extends AppCompatActivity implements FriendsListView {
    public Map<Integer, View> viewCache;
    /**
     * Resolved from Koin on first use with parametersOf(this), so the presenter is built around
     * this activity.
     */
    public final Lazy presenterLazy;
    public final Lazy prefsLazy;

    public HofFriendActivity() {
        this.viewCache = new LinkedHashMap<>();
        this.presenterLazy = LazyKt.lazy(new HofFriendPresenterProvider(this, "", null, new Function0<Object>() {
            @Override
            public final Object invoke() {
                return ParametersHolderKt.parametersOf(HofFriendActivity.this);
            }
        }));
        this.prefsLazy = LazyKt.lazy(new HofFriendPrefsProvider(this, "", null, null));
    }

    /**
     * Caches each found view by id; a missing id returns null and is retried on the next call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View cached = map.get(id);
        if (cached == null) {
            View found = findViewById(id);
            if (found == null) {
                return null;
            }
            map.put(id, found);
            return found;
        }
        return cached;
    }

    public final FriendsView getPresenter() {
        return (FriendsView) this.presenterLazy.getValue();
    }

    @Override
    public void showFriends(ArrayList<Friend> friends) {
        // A null or empty list hides the section title and list. Otherwise, up to the first three
        // friends are shown. Example: with five friends, three are shown, and "see more" becomes
        // visible with a listener holding all five. With two or three friends, "see more" is left
        // as it is.
        ArrayList<Friend> shownFriends = new ArrayList<>();
        if (friends == null || friends.isEmpty()) {
            ((TextView) _$_findCachedViewById(R.id.text_view_title_2)).setVisibility(View.GONE);
            ((RecyclerView) _$_findCachedViewById(R.id.recycler_view_friends_learning)).setVisibility(View.GONE);
            return;
        }
        // Only the first three friends are shown here
        shownFriends.add(friends.get(0));
        if (friends.size() > 1) {
            shownFriends.add(friends.get(1));
            if (friends.size() > 2) {
                shownFriends.add(friends.get(2));
            }
            if (friends.size() > 3) {
                ((TextView) _$_findCachedViewById(R.id.text_view_friends_learning_see_more)).setVisibility(View.VISIBLE);
                ((TextView) _$_findCachedViewById(R.id.text_view_friends_learning_see_more)).setOnClickListener(new FriendListOpenListener(this, friends));
            }
        }
        ((RecyclerView) _$_findCachedViewById(R.id.recycler_view_friends_learning)).setAdapter(new ContactAdapter(shownFriends));
    }

    @Override
    public void showFriendCount(int count) {
        int contactInviteThreshold = ((AppPreferences) this.prefsLazy.getValue()).getContactInviteThreshold();
        if (count >= contactInviteThreshold) {
            count = contactInviteThreshold;
        }
        // A count of zero or less sets the bar to 5 without animation and shows 0.
        if (count <= 0) {
            ((ProgressBar) _$_findCachedViewById(R.id.invite_friend_progress)).setProgress(5);
            count = 0;
        } else {
            // Integer division rounds down, so 1 of 3 gives 33.
            int percent = (count * 100) / contactInviteThreshold;
            // Animates over one second from the bar's current progress, so repeat calls move
            // smoothly between values.
            ObjectAnimator ofInt = ObjectAnimator.ofInt((ProgressBar) _$_findCachedViewById(R.id.invite_friend_progress), "progress", ((ProgressBar) _$_findCachedViewById(R.id.invite_friend_progress)).getProgress(), percent);
            ofInt.setDuration(1000L);
            ofInt.start();
        }
        ((TextView) _$_findCachedViewById(R.id.tv_unlock_exclusive_course)).setText("Unlock an exclusive course by inviting " + contactInviteThreshold + " of your friends");
        TextView textView = (TextView) _$_findCachedViewById(R.id.text_view_progress);
        textView.setText(String.valueOf(count) + "/" + contactInviteThreshold);
    }

    @Override
    public void showFriendPlacements(ArrayList<FriendPlacement> placements) {
        ((TextView) _$_findCachedViewById(R.id.text_view_title_placed_friend)).setVisibility(View.VISIBLE);
        ((RecyclerView) _$_findCachedViewById(R.id.recycler_view_friends_placed)).setVisibility(View.VISIBLE);
        ((RecyclerView) _$_findCachedViewById(R.id.recycler_view_friends_placed)).setAdapter(new HofFriendAdapter(placements));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hof_friend);
        DeeplinkNudgeManager.INSTANCE.logEvent(this, "MAGI_FRIENDS_ACTIVITY_OPENED", new HashMap<>());
        ((Button) _$_findCachedViewById(R.id.toolbar_hof_contact).findViewById(R.id.placed_btn)).setVisibility(View.GONE);
        View toolbar = _$_findCachedViewById(R.id.toolbar_hof_contact);
        ImageView imageView = (ImageView) toolbar.findViewById(R.id.back);
        imageView.setOnClickListener(new HofFriendCloseListener(this));
        ((Button) _$_findCachedViewById(R.id.button_invite_friends)).setOnClickListener(new InviteFriendsClickListener(this));
        // Starts the load; results arrive later through this activity's view methods.
        getPresenter().refreshFriends();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().onDone();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without presenter friends, the bar falls back to the invite count stored in preferences
        // each time the screen resumes.
        if (!getPresenter().hasFriends()) {
            showFriendCount(((AppPreferences) this.prefsLazy.getValue()).getFriendInviteCount());
        }
    }

    @Override
    public void showToast(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }
}
