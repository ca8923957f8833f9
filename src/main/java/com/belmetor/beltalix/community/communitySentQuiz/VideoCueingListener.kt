/*
 * When the YouTube player reports ready, loads the stored video from zero seconds; unlike
 * cueVideo, loadVideo also starts playback.
 */
package com.belmetor.beltalix.community.communitySentQuiz

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoCueingListener(private val videoId: String) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(videoId, 0f)
    }

}
