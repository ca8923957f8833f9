/*
 * Runs on the activity's countdownHandler and reposts itself while the shared countdown field is
 * above zero. At zero it sets up an omrecorder WAV recorder that writes to the activity's
 * audioFilePath, keeps it in pendingWork, and starts the stopwatch and the up-counting timer. It
 * also wires Restart, Stop and next to their listeners. Finally it posts answerTypingTask on the
 * main handler and clears any pending posts of itself.
 */
package app.mirror;

import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import omrecorder.AudioRecordConfig;
import omrecorder.OmRecorder;
import omrecorder.PullTransport;
import omrecorder.PullableSource;
import omrecorder.Recorder;
import omrecorder.WriteAction;

// Shows the start countdown once per second, then starts the audio recording and its controls.
public final class MirrorAudioTimerRunnable implements Runnable {

    public final MirrorTaskActivity activity;

    public MirrorAudioTimerRunnable(MirrorTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With countdown set to 3 by MirrorAudioStartClickListener, the runs at 0, 1000 and 2000
        // ms show 3, 2 and 1, and the run at 3000 ms takes the else branch.
        if (this.activity.countdown > 0) {
            ((TextView) this.activity.findViewById(R.id.start_count)).setText(String.valueOf(this.activity.countdown));
            this.activity.countdown--;
            this.activity.countdownHandler.postDelayed(this, 1000L);
        } else {
            ((LinearLayout) this.activity.findViewById(R.id.without_video_layout)).setVisibility(View.VISIBLE);
            ((TextView) this.activity.findViewById(R.id.start_count)).setVisibility(View.GONE);
            // The stopwatch is reset before starting so it measures only this recording and not an
            // earlier one.
            this.activity.recordStopwatch.reset();
            this.activity.recordStopwatch.start();

            // The Noise transport pulls audio from the default source and reports through the
            // shared MirrorCallbackListener and MirrorProgressListener instances.
            PullTransport.Noise mRecognizerBuilder = new PullTransport.Noise(
                    new PullableSource.Default(new AudioRecordConfig.Default(1, 2, 16, 16000)),
                    MirrorCallbackListener.instance,
                    new WriteAction.Default(),
                    MirrorProgressListener.instance,
                    1600L
            );
            File outputFile = new File(this.activity.audioFilePath);
            Recorder audioRecorder = OmRecorder.wav(mRecognizerBuilder, outputFile);
            // The recorder is kept on the activity so it can still be reached after this runnable
            // has returned.
            this.activity.pendingWork = audioRecorder;
            audioRecorder.startRecording();

            this.activity.answerText = new SpannableString(this.activity.userAnswer);
            TextView _audioRecordTimer = (TextView) this.activity.findViewById(R.id.audio_record_timer);
            Intrinsics.checkNotNullExpressionValue(_audioRecordTimer, "audio_record_timer");
            // A count of 0 with countDown false starts the timer counting up from zero in
            // audio_record_timer, using the same arguments that MirrorCounterRunnable passes back
            // on each tick.
            this.activity.startAnswerTyping(_audioRecordTimer, 0, false);
            ((TextView) this.activity.findViewById(R.id.button1)).setVisibility(View.VISIBLE);
            ((TextView) this.activity.findViewById(R.id.button2)).setVisibility(View.VISIBLE);
            ((TextView) this.activity.findViewById(R.id.button1)).setText("Restart");
            ((TextView) this.activity.findViewById(R.id.button2)).setText("Stop");
            ((TextView) this.activity.findViewById(R.id.button1)).setOnClickListener(new MirrorAudioRestartClickListener(this.activity));
            ((TextView) this.activity.findViewById(R.id.button2)).setOnClickListener(new MirrorAudioStopClickListener(this.activity));
            ((ImageView) this.activity.findViewById(R.id.next)).setOnClickListener(new MirrorAudioNextClickListener(this.activity));

            Handler handler = this.activity.mainHandler;
            Runnable runnable = this.activity.answerTypingTask;
            // checkNotNull throws if answerTypingTask is still null at this point, so it must be
            // set before this step runs.
            Intrinsics.checkNotNull(runnable);
            handler.postDelayed(runnable, 1000);
            // No repost happens in this branch; removing the runnable also drops any copy of it
            // still queued on countdownHandler, so the countdown cannot run again.
            this.activity.countdownHandler.removeCallbacks(this);
        }
    }
}
