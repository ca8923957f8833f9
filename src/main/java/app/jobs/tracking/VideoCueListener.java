/*
 * YouTube player listener that loads one fixed video, given at construction, as soon as the player
 * reports that it is ready.
 */
package app.jobs.tracking;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class VideoCueListener extends AbstractYouTubePlayerListener {
    public final String videoId;

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Starts playback at 0 seconds. Loading waits for onReady because the player cannot take
        // commands before then.
        youTubePlayer.loadVideo(this.videoId, 0.0f);
    }

    public VideoCueListener(String videoId) {
        this.videoId = videoId;
    }
}
