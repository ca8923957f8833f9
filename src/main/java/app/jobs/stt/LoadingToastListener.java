/*
 * Click handler that only shows a "still loading" toast; the activity serves solely as the toast's
 * context.
 */
package app.jobs.stt;

import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.sttAudio.STTAudioActivity;

public final class LoadingToastListener implements View.OnClickListener {
    public final STTAudioActivity activity;

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.activity, "wait while we're loading data", Toast.LENGTH_SHORT).show();
    }

    public LoadingToastListener(STTAudioActivity activity) {
        this.activity = activity;
    }
}
