/*
 * Contract for receiving an activity result Intent with a success flag, plus finish, message and
 * title hooks.
 */
package app.mirror.callbacks;

import android.content.Intent;

public interface MirrorActivityResultCallback {
    void handleResult(Intent intent, boolean success);

    void onFinished();

    void showMessage(String message);

    void showTitle(String title);
}
