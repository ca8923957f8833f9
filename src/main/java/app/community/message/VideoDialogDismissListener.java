/*
 * Cleans up when the video popup closes. It logs the close with the activity's class name, then
 * releases the YouTube player view held in the shared Kotlin Ref, if one has been set.
 */
package app.community.message;

import android.content.DialogInterface;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;

public final class VideoDialogDismissListener implements DialogInterface.OnDismissListener {
    public final CommunityUserMessageActivity activity;
    public final Ref.ObjectRef<YouTubePlayerView> playerHolder;

    public VideoDialogDismissListener(CommunityUserMessageActivity activity, Ref.ObjectRef<YouTubePlayerView> youtube_player_view) {
        this.activity = activity;
        this.playerHolder = youtube_player_view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ACTIVITY", CommunityUserMessageActivity.class.getSimpleName());
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "VIDEO_POPUP_CLOSED", map);
        // The holder is read at dismiss time, so the player assigned after this listener was
        // created is the one released.
        YouTubePlayerView playerView = playerHolder.element;
        if (playerView != null) {
            playerView.release();
        }
    }
}
