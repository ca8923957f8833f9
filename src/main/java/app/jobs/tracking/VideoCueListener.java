package app.jobs.tracking;

import j.o.a.b.a.YouTubePlayer;

import n.q.c.Intrinsics;

/**
 * videoId is fixed at construction and passed to the player with 0.0f whenever f runs.
 */
public final class VideoCueListener extends j.o.a.b.a.r.a_2 {
    public final String videoId;

    @Override
    public void f(YouTubePlayer youTubePlayer) {
        Intrinsics.g(youTubePlayer, "youTubePlayer");
        youTubePlayer.e(this.videoId, 0.0f);
    }

    public VideoCueListener(String videoId) {
        this.videoId = videoId;
    }
}
