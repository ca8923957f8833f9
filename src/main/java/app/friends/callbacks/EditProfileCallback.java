/*
 * Callback that receives profile data as a key-value map and signals completion.
 */
package app.friends.callbacks;

import java.util.HashMap;

public interface EditProfileCallback {

    void onData(HashMap<String, Object> data);

    void onComplete();

}
