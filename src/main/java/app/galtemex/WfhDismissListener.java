/*
 * Runs when a dialog is dismissed. It logs a video-popup-closed event with the activity's class
 * name and then releases the YouTube player view, if one is held.
 */
package app.galtemex;

import android.content.DialogInterface;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.galteMex.GalteMexActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

public final class WfhDismissListener implements DialogInterface.OnDismissListener {
    public final GalteMexActivity activity;
    /**
     * Ref.ObjectRef is a shared mutable holder, so the player view can be stored in it after this
     * listener is built. onDismiss reads whatever element holds at dismiss time.
     */
    public final Ref.ObjectRef youtubePlayerView;

    public WfhDismissListener(GalteMexActivity activity, Ref.ObjectRef
            youtubePlayerView) {
        this.activity = activity;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        HashMap<String, Object> map = new HashMap<>();
        // Unlike the other listeners, the key here is "ACTIVITY" in upper case. Analytics queries
        // must use this exact spelling.
        map.put("ACTIVITY", Reflection.getOrCreateKotlinClass(GalteMexActivity.class).getSimpleName());
        DeeplinkNudgeManager.INSTANCE.logEvent(this.activity, "WFH_GROUP_VIDEO_POPUP_CLOSED", map);
        // Free the player held by the dialog once it is closed
        YouTubePlayerView playerView = (YouTubePlayerView) this.youtubePlayerView.element;
        // element may still be null if no player was ever assigned, in which case release is
        // skipped.
        if (playerView != null) {
            playerView.release();
        }
    }
}
