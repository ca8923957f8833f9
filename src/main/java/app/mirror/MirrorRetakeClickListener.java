/*
 * Returns the mirror task activity to its practice start screen on any click, without logging or
 * reading the view.
 */
package app.mirror;

import android.view.View;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

public final class MirrorRetakeClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    public MirrorRetakeClickListener(MirrorTaskActivity mirrorTaskActivity) {
        this.activity = mirrorTaskActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showPracticeStart();
    }
}
