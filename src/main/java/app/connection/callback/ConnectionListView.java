/*
 * Declares callbacks for a connections screen: loading and no-data states, and three list
 * deliveries, two of ConnectionConnected and one of ConnectionRequest.
 */
package app.connection.callback;

import com.belmetor.beltalix.data.model.ConnectionConnected;
import com.belmetor.beltalix.data.model.ConnectionRequest;

import java.util.ArrayList;

public interface ConnectionListView {
    void onLoading();
    void onNoData();
    void showConnections(ArrayList<ConnectionConnected> arrayList);
    void showRequests(ArrayList<ConnectionRequest> arrayList);
    void showConnectedUsers(ArrayList<ConnectionConnected> arrayList);
}
