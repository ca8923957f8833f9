/*
 * Navigation contract for video playback: moving on, lifecycle hooks, video end, and a popup with
 * title, subtitle, description, button text and link.
 */
package app.playback.nav;

import app.beltalix.callback.ActionCallback;

public interface PlaybackNavigator extends ActionCallback {
    void handleNext();

    void hidePopup();

    void moveToNext();

    void onPause();

    void onResume();

    void onStop();

    void onVideoEnded();

    void showPopup(String title, String subtitle, String description, String buttonText, String link);
}
