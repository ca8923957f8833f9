/*
 * Toggles one schedule row's lesson list. If the list is GONE, it is shown with the expand
 * animation, the count label is underlined and the arrow turns to -90 degrees. Otherwise the
 * collapse animation runs and the arrow turns to 90 degrees, and a LessonsAnimationListener hides
 * the list and restores the label when the animation ends.
 */
package app.course.widget;

import android.text.Html;
import android.view.View;

public final class ScheduleClickListener implements View.OnClickListener{
    public final ScheduleAdapter adapter;
    public final ScheduleAdapter.ScheduleViewHolder holder;

    public ScheduleClickListener(ScheduleAdapter adapter, ScheduleAdapter.ScheduleViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        String text = holder.lessonsTv.getText().toString();
        if(holder.lessonsList.getVisibility() == View.GONE){
            holder.lessonsList.setVisibility(View.VISIBLE);
            holder.lessonsList.startAnimation(adapter.expandAnimation);
            holder.lessonsTv.setText(Html.fromHtml("<u>"+text+"</u>"));
            holder.arrow.animate().rotation(-90f).setDuration(300);
        }else{
            holder.lessonsList.startAnimation(adapter.collapseAnimation);
            holder.arrow.animate().rotation(90f).setDuration(300);
            adapter.collapseAnimation.setAnimationListener(new LessonsAnimationListener(adapter,holder,text));
        }
    }
}
