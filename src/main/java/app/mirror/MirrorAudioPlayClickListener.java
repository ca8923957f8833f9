/*
 * Toggles playback of the recorded answer audio in the mirror task activity. A tap while the
 * activity's player is playing stops it and resets the animation, the play icon and the time text
 * to the full duration. Any other tap releases the old player and builds a new one on
 * audioFilePath. It restarts the timer display, prepares the player, attaches a completion
 * listener and starts playback. Both branches read and replace the mediaPlayer field, which is
 * shared with the activity.
 */
package app.mirror;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class MirrorAudioPlayClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;
    /**
     * Stored without copying, and passed both to the listen-click log and to the completion
     * listener.
     */
    public final HashMap<String, Object> eventProperties;

    public MirrorAudioPlayClickListener(MirrorTaskActivity mirrorTaskActivity, HashMap<String, Object> eventProperties) {
        this.activity = mirrorTaskActivity;
        this.eventProperties = eventProperties;
    }

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        HashMap<String, Object> eventProperties = this.eventProperties;
        MediaPlayer player = activity.mediaPlayer;
        if (player != null && player.isPlaying()) {
            ((LottieAnimationView) activity.findViewById(R.id.audioPlayLottie)).pauseAnimation();
            activity.stopTimer();
            ((TextView) activity.findViewById(R.id.text_audio_playback))
                    .setText(activity.formatTime(activity.audioDuration));
            ((ImageView) activity.findViewById(R.id.audio_play_btn)).setImageResource(R.drawable.ic_play_step_new);
            MediaPlayer currentPlayer = activity.mediaPlayer;
            if (currentPlayer != null) {
                // The stopped player is kept; the next tap finds it not playing and releases it in
                // the other branch.
                currentPlayer.stop();
            }
            // The stop event gets a new map holding only the course, not eventProperties.
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("COURSE", activity.course);
            DeeplinkNudgeManager.Companion.logEvent(activity, "MIRROR_AUDIO_LISTEN_STOP", properties);
        } else {
            ((LottieAnimationView) activity.findViewById(R.id.audioPlayLottie)).playAnimation();
            if (player != null) {
                // A player cannot start again after stop() without being prepared again, so each
                // play builds a new one.
                player.release();
            }
            // This is assigned before the try, so after a failure the activity holds this
            // unprepared player until the next tap releases it.
            activity.mediaPlayer = new MediaPlayer();
            ((ImageView) activity.findViewById(R.id.audio_play_btn))
                    .setImageResource(R.drawable.ic_pause_audio_prompt);
            try {
                MediaPlayer sourcePlayer = activity.mediaPlayer;
                if (sourcePlayer != null) {
                    sourcePlayer.setDataSource(activity.audioFilePath);
                }
                activity.stopTimer();
                TextView playbackText = (TextView) activity.findViewById(R.id.text_audio_playback);
                activity.startAnswerTyping(playbackText, activity.audioDuration, true);
                MediaPlayer preparedPlayer = activity.mediaPlayer;
                if (preparedPlayer != null) {
                    // prepare() is synchronous and blocks this click handler until the source is
                    // ready; a bad path throws and lands in the catch.
                    preparedPlayer.prepare();
                }
                MediaPlayer listenedPlayer = activity.mediaPlayer;
                if (listenedPlayer != null) {
                    listenedPlayer.setOnCompletionListener(new MirrorAudioCompletionListener(activity, eventProperties));
                }
                MediaPlayer startedPlayer = activity.mediaPlayer;
                if (startedPlayer != null) {
                    startedPlayer.start();
                }
                // Logged only when every step above succeeded.
                DeeplinkNudgeManager.Companion.logEvent(activity, "MIRROR_AUDIO_LISTEN_CLICK", eventProperties);
            } catch (Exception e) {
                // Playback failures restore the stopped state
                ((LottieAnimationView) activity.findViewById(R.id.audioPlayLottie)).pauseAnimation();
                activity.stopTimer();
                ((TextView) activity.findViewById(R.id.text_audio_playback))
                        .setText(activity.formatTime(activity.audioDuration));
                ((ImageView) activity.findViewById(R.id.audio_play_btn)).setImageResource(R.drawable.ic_play_step_new);
            }
        }
    }
}
