/*
 * Starts playback for one row: it passes the fixed row position to onPlayAudio, then hides the
 * play icon and shows the stop icon, which AudioStopListener later reverses.
 */
package app.eligibility.form;

import android.view.View;
import android.widget.ImageView;

import com.belmetor.beltalix.R;

public final class PlayAudioListener implements View.OnClickListener {
    public final EligibilityFormAdapter holder;
    public final int position;
    public final View itemView;

    public PlayAudioListener(EligibilityFormAdapter holder, int position, View itemView) {
        this.holder = holder;
        this.position = position;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View it) {
        // Icons are looked up inside itemView, so only this row's controls change.
        this.holder.listener.onPlayAudio(this.position);
        ((ImageView) this.itemView.findViewById(R.id.play_audio)).setVisibility(View.GONE);
        ((ImageView) this.itemView.findViewById(R.id.stop_audio)).setVisibility(View.VISIBLE);
    }
}
