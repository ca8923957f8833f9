/*
 * Click handler that hides the activity's question dialog if one exists.
 */
package app.jobs.stt;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.sttAudio.STTAudioActivity;

public final class DismissDialogListener implements View.OnClickListener {
    public final STTAudioActivity activity;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.activity.questionDialog;
        if (dialog != null) {
            // hide keeps the dialog object for reuse, whereas the submit path calls dismiss.
            dialog.hide();
        }
    }

    public DismissDialogListener(STTAudioActivity activity) {
        this.activity = activity;
    }
}
