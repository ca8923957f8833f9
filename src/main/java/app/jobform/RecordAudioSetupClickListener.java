/*
 * On a tap, asks the presenter to refresh and then attaches a new RecordAudioButtonClickListener
 * to the record_audio_btn card, so later taps on that card go to that listener.
 */
package app.jobform;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobform.ZalviNorActivity;

public final class RecordAudioSetupClickListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public RecordAudioSetupClickListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The refresh runs before the card gets its listener.
        this.activity.getPresenter().onRefresh();
        ((CardView) this.activity._$_findCachedViewById(R.id.record_audio_btn)).setOnClickListener(new RecordAudioButtonClickListener(this.activity));
    }
}
