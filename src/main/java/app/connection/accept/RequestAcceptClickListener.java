/*
 * Accepts a pending connection request from its row. It copies the request's name, picture,
 * username and status into a new ConnectionConnected and swaps the row from its accept controls to
 * its accepted layout. It then starts a ConnectionAcceptTimer with the adapter, the request and
 * that copy.
 */
package app.connection.accept;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.ConnectionConnected;
import com.belmetor.beltalix.data.model.ConnectionRequest;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class RequestAcceptClickListener implements View.OnClickListener {

    public final ConnectionRequest userlist;
    public final View holder;
    public final ConnectionRequestAdapter adapter;
    public final int position;

    public RequestAcceptClickListener(ConnectionRequest connectionRequest, View view, ConnectionRequestAdapter connectionRequestAdapter, int position) {
        this.userlist = connectionRequest;
        this.holder = view;
        this.adapter = connectionRequestAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ConnectionRequest userlist = this.userlist;
        View holder = this.holder;
        ConnectionRequestAdapter adapter = this.adapter;
        // Wraps the ConnectionConnected in Kotlin's mutable ObjectRef holder, the form the
        // ConnectionAcceptTimer constructor takes.
        ObjectRef<ConnectionConnected> connected = new ObjectRef<>();
        connected.element = new ConnectionConnected(userlist.getName(), userlist.getProfile_image(), userlist.getUsername(), userlist.getStatus());
        ((ConstraintLayout) holder.findViewById(R.id.request_accept_layout)).setVisibility(View.GONE);
        ((ConstraintLayout) holder.findViewById(R.id.accepted_layout)).setVisibility(View.VISIBLE);
        // The layouts are switched before the timer starts, so the row shows as accepted
        // immediately.
        new ConnectionAcceptTimer(adapter, userlist, connected).start();
    }
}
