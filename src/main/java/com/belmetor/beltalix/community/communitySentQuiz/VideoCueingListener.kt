package com.belmetor.beltalix.community.communitySentQuiz

import j.o.a.b.a.p_2
import j.o.a.b.a.r.a_2

class VideoCueingListener(private val videoId: String) : a_2() {
    override fun f(youTubePlayer: p_2) {
        // Passes the stored videoId with a start offset of 0f.
        youTubePlayer.e(videoId, 0f)
    }

}
