/*
 * Clears one request row from the delete selection. It restores the white background and removes
 * the row's position from the activity's selected-items map. Once that map is empty, it hides the
 * delete icon and leaves selection mode. It then tracks CONNECTION_DESELECT_REQUEST.
 */
package app.connection.accept;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.connection.ConnectionActivity;
import com.belmetor.beltalix.data.model.ConnectionRequest;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RequestDeselectClickListener implements View.OnClickListener {

    public final View holder;
    public final ConnectionRequestAdapter adapter;
    public final ConnectionRequest userlist;
    public final int position;

    public RequestDeselectClickListener(View view, ConnectionRequestAdapter connectionRequestAdapter, ConnectionRequest connectionRequest, int position) {
        this.holder = view;
        this.adapter = connectionRequestAdapter;
        this.userlist = connectionRequest;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        View holder = this.holder;
        ConnectionRequestAdapter adapter = this.adapter;
        // The position is the one captured when the listener was created, not the holder's current
        // adapter position.
        int position = this.position;
        ((ConstraintLayout) holder.findViewById(R.id.request_main_layout)).setBackgroundResource(R.color.white);
        ConnectionActivity activity = adapter.activity;
        if (activity != null) {
            // The key is boxed with Integer.valueOf so it equals the Integer key put by the
            // long-click handler; removing a position that is not in the map changes nothing.
            activity.getSelectedItems().remove(Integer.valueOf(position));
            Map selected = activity.getSelectedItems();
            // Nothing left selected: leave selection mode.
            if (selected == null || selected.isEmpty()) {
                ((ImageView) activity.findViewById(R.id.connection_request_delete_icon)).setVisibility(View.GONE);
                activity.setSelectionMode(false);
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("ACTIVITY", adapter.activity != null ? ConnectionActivity.class.getSimpleName() : null);
        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
        ConnectionActivity activity2 = adapter.activity;
        // When adapter.activity is null, the selection block above is skipped, but checkNotNull
        // then throws NullPointerException, so the event is not tracked.
        Intrinsics.checkNotNull(activity2);
        manager.trackEvent(activity2, "CONNECTION_DESELECT_REQUEST", map);
    }
}
