/*
 * Moves from the score screen to the next task. It gives a short vibration, starts TaskActivity
 * with the next task number, and finishes this activity.
 */
package app.dortalia;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;
import com.belmetor.beltalix.task.TaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreNextTaskClickListener implements View.OnClickListener {
    public final DortaLiaActivity activity;

    public ScoreNextTaskClickListener(DortaLiaActivity dortaLiaActivity) {
        this.activity = dortaLiaActivity;
    }

    public final void onClick(View view) {
        DortaLiaActivity dortaLiaActivity = this.activity;
        Intrinsics.checkNotNullParameter(dortaLiaActivity, "this$0");
        Vibrator vibrator = dortaLiaActivity.vibrator;
        // The vibrator field may be null; then the 30 ms buzz is skipped.
        if (vibrator != null) {
            vibrator.vibrate(30);
        }
        Intent intent = new Intent(dortaLiaActivity, TaskActivity.class);
        // The task extra ends with the current task plus one, so task "3" yields a value ending in
        // 4. A task that is not a plain integer makes parseInt throw NumberFormatException, and
        // nothing is started.
        intent.putExtra("task", ViewHelpersKt.appendPutExtraAndBuild(ViewHelpersKt.putExtraAndBuild(intent, "course", dortaLiaActivity.getCourse(), ""), dortaLiaActivity.getStep(), intent, "step", "").append(Integer.parseInt(dortaLiaActivity.getTask()) + 1).toString());
        dortaLiaActivity.startActivity(intent);
        // Finishing removes the score screen, so going back from the task does not return here.
        dortaLiaActivity.finish();
    }
}
