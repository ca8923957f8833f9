/*
 * Stops audio for one form row by notifying the adapter's listener and swapping the row's stop
 * icon back to play, the reverse of what PlayAudioListener shows.
 */
package app.eligibility.form;

import android.view.View;
import android.widget.ImageView;

import com.belmetor.beltalix.R;

public final class AudioStopListener implements View.OnClickListener {
    public final EligibilityFormAdapter holder;
    public final View itemView;

    public AudioStopListener(EligibilityFormAdapter holder, View itemView) {
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View it) {
        // The listener is told first, and the icon swap then looks up both views inside itemView,
        // so only this row changes.
        this.holder.listener.onRecordingStopped();
        ((ImageView) this.itemView.findViewById(R.id.play_audio)).setVisibility(View.VISIBLE);
        ((ImageView) this.itemView.findViewById(R.id.stop_audio)).setVisibility(View.GONE);
    }
}
