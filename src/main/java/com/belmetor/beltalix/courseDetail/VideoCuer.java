/*
 * Listener that, once the YouTube player is ready, cues the stored value as the video id at zero
 * seconds; cueing loads the video without starting playback.
 */
package com.belmetor.beltalix.courseDetail;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class VideoCuer extends AbstractYouTubePlayerListener {
    public final String videoLink;

    public VideoCuer(String videoLink) {
        super();
        this.videoLink = videoLink;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        youTubePlayer.cueVideo(videoLink, 0.0F);
    }
}
