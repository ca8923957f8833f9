package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.ZalviNorActivity;

/** record_audio_btn once set up: starts a recording, or stops the running one. */
public final class RecordAudioButtonClickListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public RecordAudioButtonClickListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getPresenter().onRelease();
    }
}
