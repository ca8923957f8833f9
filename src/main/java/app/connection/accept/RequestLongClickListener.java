/*
 * Starts or extends delete selection on a long-pressed request row. It highlights the row, shows
 * the activity's delete icon and records the row's position and username in the selected-items
 * map. It then turns selection mode on and tracks CONNECTION_SELECT_REQUEST_FOR_DELETE.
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

import kotlin.jvm.internal.Reflection;

public final class RequestLongClickListener implements View.OnLongClickListener {

    public final View holder;
    public final ConnectionRequestAdapter adapter;
    public final ConnectionRequest userlist;
    public final int position;

    public RequestLongClickListener(View view, ConnectionRequestAdapter connectionRequestAdapter, ConnectionRequest connectionRequest, int position) {
        this.holder = view;
        this.adapter = connectionRequestAdapter;
        this.userlist = connectionRequest;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        View holder = this.holder;
        ConnectionRequestAdapter adapter = this.adapter;
        ConnectionRequest userlist = this.userlist;
        int position = this.position;
        ((ConstraintLayout) holder.findViewById(R.id.request_main_layout))
                .setBackgroundResource(R.drawable.round_background_warning4);
        // The username is read even when the activity is null; in that case only the highlight is
        // applied and nothing is stored or tracked.
        String username = userlist.getUsername();
        ConnectionActivity activity = adapter.activity;
        if (activity != null) {
            // Marks the request as selected for deletion and shows the delete icon.
            ((ImageView) activity.findViewById(R.id.connection_request_delete_icon)).setVisibility(View.VISIBLE);
            Integer key = position;
            // The position is the map key, so a second long press on the same row overwrites its
            // entry instead of adding another.
            activity.getSelectedItems().put(key, username);
            activity.setSelectionMode(true);
            HashMap<String, Object> map = new HashMap<>();
            map.put("ACTIVITY", Reflection.getOrCreateKotlinClass(ConnectionActivity.class).getSimpleName());
            DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "CONNECTION_SELECT_REQUEST_FOR_DELETE", map);
        }
        // Returning true consumes the long press, so Android does not also deliver a normal click
        // for this touch.
        return true;
    }
}
