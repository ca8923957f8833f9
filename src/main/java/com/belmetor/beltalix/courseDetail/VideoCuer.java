package com.belmetor.beltalix.courseDetail;

import j.o.a.b.a.p_2;
import j.o.a.b.a.r.a_2;

/**
 * Holds one video link and passes it to the player in f.
 */
public final class VideoCuer extends a_2 {
    public final String videoLink;

    public VideoCuer(String videoLink) {
        super();
        this.videoLink = videoLink;
    }

    @Override
    public void f(p_2 youTubePlayer) {
        // The link is passed with 0.0F each time.
        youTubePlayer.d(videoLink, 0.0F);
    }
}
