/*
 * Replays the live challenge's media player from its beginning each time playback completes, but
 * only when constructed with looping set to true. With false, completion does nothing.
 */
package app.challenge.listener;

import android.media.MediaPlayer;

import com.belmetor.beltalix.challenges.LiveChallengesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeMusicLoopListener implements MediaPlayer.OnCompletionListener {
    /**
     * Fixed at construction, so a looping and a non-looping track need separate listener
     * instances.
     */
    public final boolean looping;
    public final LiveChallengesActivity activity;

    public ChallengeMusicLoopListener(boolean looping, LiveChallengesActivity activity) {
        this.looping = looping;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        boolean shouldLoop = this.looping;
        LiveChallengesActivity challengesActivity = this.activity;
        Intrinsics.checkNotNullParameter(challengesActivity, "this$0");
        if (shouldLoop) {
            // The field is read again before start. Each read must be non-null or
            // UninitializedPropertyAccessException is thrown.
            MediaPlayer mediaplayer = challengesActivity.mediaplayer;
            if (mediaplayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaplayer");
                throw null;
            }
            // The seek comes before start so the replay begins at 0 ms rather than at the end of
            // the track.
            mediaplayer.seekTo(0);
            MediaPlayer mediaplayer2 = challengesActivity.mediaplayer;
            if (mediaplayer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaplayer");
                throw null;
            }
            mediaplayer2.start();
        }
    }
}
