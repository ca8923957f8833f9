/*
 * Runs one audio question card: a clip streamed from audioLink, with a play button, seek bar,
 * remaining-time label and question text found in the given view. prepare() must come first; it
 * creates the MediaPlayer, hooks up the seek bar, makes the button show a loading toast and starts
 * asynchronous preparation. After that, AudioPreparedHandler enables play/pause and end-of-clip
 * handling, which reports through FullListenCallback. togglePlayback and pause share the Handler
 * and progressRunnable: starting posts the runnable and pausing removes it. releasePlayer stops
 * and frees the player and sets it back to null.
 */
package app.analytics;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belmetor.beltalix.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPrompt {
    public final String audioLink;
    public final FullListenCallback callback;
    public final Handler handler;
    /**
     * Null until prepare() runs and again after releasePlayer, so every use below re-reads and
     * null-checks it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Created in prepare(); pause, togglePlayback and releasePlayer throw
     * UninitializedPropertyAccessException if they reach it while it is still null.
     */
    public Runnable progressRunnable;
    /**
     * Set to true by the prepared handler once the clip can be played.
     */
    public boolean prepared;
    public final ImageView playButton;
    public final TextView questionText;
    public final String question;
    public final SeekBar seekBar;
    public final View rootView;
    public final TextView timeText;

    /**
     * Told when playback runs to the end of the clip; ReplayOnCompletion calls it on every
     * completion.
     */
    public interface FullListenCallback {
        void fullAudioListened();
    }

    /**
     * All four arguments must be non-null. The no-argument Handler binds to the calling thread's
     * Looper, so build this on a thread that has one, normally the UI thread.
     */
    public AudioPrompt(View view, String question, String audioLink, FullListenCallback callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(audioLink, "audioLink");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.rootView = view;
        this.question = question;
        this.audioLink = audioLink;
        this.callback = callback;
        this.handler = new Handler();
        this.seekBar = (SeekBar) view.findViewById(R.id.audio_seekbar);
        this.timeText = (TextView) view.findViewById(R.id.time_progress);
        this.questionText = (TextView) view.findViewById(R.id.audio_question);
        this.playButton = (ImageView) view.findViewById(R.id.play_Btn);
    }

    /**
     * Does nothing unless a player exists and is playing. Otherwise it pauses, shows the play icon
     * and cancels any pending progressRunnable, the same steps as the pausing branch of
     * togglePlayback.
     */
    public final void pause() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        boolean playing = mediaPlayer == null ? false : mediaPlayer.isPlaying();
        if (playing) {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.pause();
            }
            this.playButton.setImageResource(R.drawable.ic_play_audio_prompt);
            Handler handler = this.handler;
            Runnable runnable = this.progressRunnable;
            if (runnable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioRunnable");
                throw null;
            }
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Shows the time left as minutes:seconds. The remaining milliseconds are duration minus
     * current position; minutes are the whole minutes in that, and seconds are the whole seconds
     * minus minutes times 60. For 125000 ms left: 2 minutes and 125 - 120 = 5 seconds, shown as
     * 2:05.
     */
    public final void updateTimeRemaining() {
        Integer currentPosition;
        Integer positionlargerthanzero;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            currentPosition = null;
        } else {
            int currentPosition2 = mediaPlayer.getCurrentPosition();
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 == null) {
                positionlargerthanzero = null;
            } else {
                positionlargerthanzero = Integer.valueOf(mediaPlayer2.getDuration() - currentPosition2);
            }
            currentPosition = positionlargerthanzero;
        }
        Long minutes = currentPosition == null ? null : Long.valueOf(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition.intValue()));
        Long seconds = minutes != null ? Long.valueOf((currentPosition.intValue() / 1000) - (minutes.longValue() * ((long) 60))) : null;
        String string = minutes + ":" + seconds;
        // Pads one-digit seconds with a zero, so 2:5 becomes 2:05.
        if (seconds != null && seconds.longValue() < 10) {
            string = minutes + ":0" + seconds;
        }
        this.timeText.setText(string);
    }

    /**
     * Sets up a fresh player and its controls. prepareAsync returns at once and the result arrives
     * later through the player's prepared listener. Checked exceptions such as IOException from
     * setDataSource are passed on unchecked through rethrow.
     */
    public final void prepare() {
        try {
            DeeplinkNudgeManager.INSTANCE.trackEvent(this.rootView.getContext(), "AUDIO_PROMPT_INITIALISED", new HashMap<>());
            this.mediaPlayer = new MediaPlayer();
            this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override // android.widget.SeekBar.OnSeekBarChangeListener
                public void onProgressChanged(SeekBar seekBar, int progress, boolean changedByUser) {
                    Float seekPosition;
                    // Only drags by the user trigger a seek; progress set from code, such as
                    // setProgress(0) below, is ignored here.
                    if (changedByUser) {
                        MediaPlayer mediaPlayer = AudioPrompt.this.mediaPlayer;
                        if (mediaPlayer == null) {
                            seekPosition = null;
                        } else {
                            // Treats progress as a percentage of the clip: progress 25 on an 80000
                            // ms clip seeks to 20000 ms.
                            seekPosition = Float.valueOf(progress / 100.0f * mediaPlayer.getDuration());
                        }
                        if (seekPosition == null) {
                            return;
                        }
                        float position = seekPosition.floatValue();
                        MediaPlayer mediaPlayer2 = AudioPrompt.this.mediaPlayer;
                        if (mediaPlayer2 == null) {
                            return;
                        }
                        mediaPlayer2.seekTo((int) position);
                    }
                }

                @Override // android.widget.SeekBar.OnSeekBarChangeListener
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (seekBar == null) {
                        return;
                    }
                    // Enlarges the thumb while the user drags; onStopTrackingTouch puts the small
                    // one back.
                    seekBar.setThumb(AudioPrompt.this.rootView.getResources().getDrawable(R.drawable.seekbar_thumb_big));
                }

                @Override // android.widget.SeekBar.OnSeekBarChangeListener
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (seekBar == null) {
                        return;
                    }
                    seekBar.setThumb(AudioPrompt.this.rootView.getResources().getDrawable(R.drawable.seekbar_thumb_small));
                }
            });
            this.progressRunnable = new AudioProgressUpdater(this);
            // Until AudioPreparedHandler replaces this listener, a click only shows a toast.
            this.playButton.setOnClickListener(new LoadingToastListener(this));
            this.questionText.setText(this.question);
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(this.audioLink);
            }
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.prepareAsync();
            }
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.setOnPreparedListener(new AudioPreparedHandler(this));
            }
            this.seekBar.setProgress(0);
            this.playButton.setImageResource(R.drawable.ic_play_audio_prompt);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Pauses if playing; otherwise posts progressRunnable to run after 100 ms, shows the pause
     * icon and starts the player.
     */
    public final void togglePlayback() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        boolean playing = mediaPlayer == null ? false : mediaPlayer.isPlaying();
        if (playing) {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.pause();
            }
            this.playButton.setImageResource(R.drawable.ic_play_audio_prompt);
            Handler handler = this.handler;
            Runnable runnable = this.progressRunnable;
            if (runnable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioRunnable");
                throw null;
            }
            handler.removeCallbacks(runnable);
            return;
        }
        Handler handler2 = this.handler;
        Runnable runnable2 = this.progressRunnable;
        if (runnable2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioRunnable");
            throw null;
        }
        // Posted before start(), so it first runs about 100 ms after playback begins.
        handler2.postDelayed(runnable2, 100L);
        this.playButton.setImageResource(R.drawable.ic_pause_audio_prompt);
        MediaPlayer mediaPlayer3 = this.mediaPlayer;
        if (mediaPlayer3 == null) {
            return;
        }
        mediaPlayer3.start();
    }

    /**
     * Stops and releases the player, drops the reference so later calls treat it as absent, and
     * cancels the pending runnable. prepare() must have run first; otherwise progressRunnable is
     * null and this throws UninitializedPropertyAccessException.
     */
    public final void releasePlayer() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        this.mediaPlayer = null;
        Handler handler = this.handler;
        Runnable runnable = this.progressRunnable;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioRunnable");
            throw null;
        }
    }

    // Rethrows checked exceptions (e.g. from setDataSource) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
