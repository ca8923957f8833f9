/*
 * Once a MediaPlayer finishes preparing, this makes both the intro card and the camera preview
 * start the onboarding video on tap, through MirrorIntroClickListener and
 * MirrorCameraClickListener. The prepared player itself is not used.
 */
package app.mirror;

import android.media.MediaPlayer;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MirrorTaskActivity activity;

    @Override
    public final void onPrepared(MediaPlayer mp) {
        MirrorTaskActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((CardView) activity.findViewById(R.id.mirror_video_intro_layout)).setOnClickListener(new MirrorIntroClickListener(activity));
        ((VideoView) activity.findViewById(R.id.camera_preview)).setOnClickListener(new MirrorCameraClickListener(activity));
    }

    public MirrorPreparedListener(MirrorTaskActivity activity) {
        this.activity = activity;
    }
}
