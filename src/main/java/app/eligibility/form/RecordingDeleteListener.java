/*
 * Discards a row's recording: it clears the adapter's isRecording flag, notifies the listener
 * through onRecordingStopped, deletes the file if it exists and returns the row to its
 * tap-to-speak layout.
 */
package app.eligibility.form;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;

import java.io.File;

public final class RecordingDeleteListener implements View.OnClickListener {
    public final EligibilityFormAdapter holder;
    public final File file;
    public final View itemView;

    public RecordingDeleteListener(EligibilityFormAdapter holder, File file, View itemView) {
        this.holder = holder;
        this.file = file;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View it) {
        // isRecording is cleared before the listener runs.
        this.holder.isRecording = false;
        this.holder.listener.onRecordingStopped();
        // The exists check means a missing file is simply skipped; the three layouts are reset
        // either way.
        if (this.file.exists()) {
            this.file.delete();
        }
        // Back to the tap-to-speak state
        ((ConstraintLayout) this.itemView.findViewById(R.id.constraint_audio_recording)).setVisibility(View.GONE);
        ((ConstraintLayout) this.itemView.findViewById(R.id.constraint_tap_to_speak)).setVisibility(View.VISIBLE);
        ((ConstraintLayout) this.itemView.findViewById(R.id.constraint_play_delete_upload)).setVisibility(View.GONE);
    }
}
