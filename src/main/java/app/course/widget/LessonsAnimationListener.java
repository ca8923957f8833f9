/*
 * Finishes collapsing a lesson list. When the collapse animation ends, it hides the list and sets
 * the lesson count label to text. That is the plain string read at click time, so setting it drops
 * the underline added on expand.
 */
package app.course.widget;

import android.view.View;
import android.view.animation.Animation;

public class LessonsAnimationListener implements Animation.AnimationListener {
    public final ScheduleAdapter.ScheduleViewHolder holder;
    public final String text;

    public LessonsAnimationListener(ScheduleAdapter scheduleAdapter, ScheduleAdapter.ScheduleViewHolder holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        holder.lessonsList.setVisibility(View.GONE);

        holder.lessonsTv.setText(text);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
