/*
 * Ends the recording view of a row: it calls onRecordingStarted on the adapter's listener, then
 * hides the recording and tap-to-speak layouts and shows the play, delete and upload controls.
 */
package app.eligibility.form;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;

public final class RecordingStopListener implements View.OnClickListener {
    public final EligibilityFormAdapter holder;
    public final View itemView;

    public RecordingStopListener(EligibilityFormAdapter holder, View itemView) {
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View it) {
        // The play icon is made visible and stop hidden so the row starts in the not-playing
        // state, matching what AudioStopListener leaves.
        this.holder.listener.onRecordingStarted();
        // Switch to the play / delete / upload controls
        ((ConstraintLayout) this.itemView.findViewById(R.id.constraint_audio_recording)).setVisibility(View.GONE);
        ((ConstraintLayout) this.itemView.findViewById(R.id.constraint_tap_to_speak)).setVisibility(View.GONE);
        ((ConstraintLayout) this.itemView.findViewById(R.id.constraint_play_delete_upload)).setVisibility(View.VISIBLE);
        ((ImageView) this.itemView.findViewById(R.id.play_audio)).setVisibility(View.VISIBLE);
        ((ImageView) this.itemView.findViewById(R.id.stop_audio)).setVisibility(View.GONE);
    }
}
