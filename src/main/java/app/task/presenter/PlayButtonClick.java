/*
 * Click handler that hides the play overlay image and then hands the click to the task activity's
 * onPlayClicked, which decides what playback does next.
 */
package app.task.presenter;

import android.view.View;
import android.widget.ImageView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.task.TaskActivity;

/**
 * Hides the play button and unlocks the video.
 */
public final class PlayButtonClick implements View.OnClickListener {

    public final TaskActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskActivity taskActivity = this.activity;
        ((ImageView) taskActivity._$_findCachedViewById(R.id.playButtonImage)).setVisibility(View.GONE);
        taskActivity.onPlayClicked();
    }

    public PlayButtonClick(TaskActivity activity) {
        this.activity = activity;
    }
}
