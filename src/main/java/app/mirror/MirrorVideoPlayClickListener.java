/*
 * Starts or resumes playback on tap by setting play-when-ready on the activity's ExoPlayer, then
 * hides the video play button.
 */
package app.mirror;

import android.view.View;
import android.widget.ImageView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.Player;

public final class MirrorVideoPlayClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    @Override
    public final void onClick(View view) {
        MirrorTaskActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Player exoPlayer = activity.exoPlayer;
        // Without a player nothing plays, but the play button is still hidden below.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
        ((ImageView) activity.findViewById(R.id.video_play_btn)).setVisibility(View.GONE);
    }

    public MirrorVideoPlayClickListener(MirrorTaskActivity activity) {
        this.activity = activity;
    }
}
