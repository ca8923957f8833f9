/*
 * Renders a course schedule with one row per LongCourse.Schedule. Each row shows a week label
 * numbered from its position, a title, a description, a lesson count, and a lesson list that
 * ScheduleClickListener shows or hides when the open_lessons area is tapped. The expand and
 * collapse animations are loaded once in the constructor and shared by every row.
 * ScheduleClickListener and LessonsAnimationListener reach these animations through the adapter
 * and the row views through ScheduleViewHolder.
 */
package app.course.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.LongCourse;

import java.util.ArrayList;

public class ScheduleAdapter extends RecyclerView.Adapter{
    public ArrayList<LongCourse.Schedule> schedules;
    /**
     * There is one Animation instance of each kind for all rows, so a listener set on
     * collapseAnimation replaces the listener set by any earlier click on another row.
     */
    public Animation expandAnimation, collapseAnimation;
    public ScheduleAdapter(ArrayList<LongCourse.Schedule> schedules, Context context){
        this.schedules = schedules;

        expandAnimation = AnimationUtils.loadAnimation(context,R.anim.slide_from_top);
        collapseAnimation = AnimationUtils.loadAnimation(context,R.anim.slide_to_top);
    }
    @Override
    public int getItemCount() {
        return schedules.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScheduleViewHolder sViewHolder = (ScheduleViewHolder)holder;

        LongCourse.Schedule schedule = schedules.get(position);
        if(schedule != null){
            // Week numbers start at 1: position 0 shows "Week 1:".
            sViewHolder.week.setText("Week " + (position +1) + ":");
            // Each text is written only when its value is non-null; otherwise the row keeps
            // whatever was set on it before.
            if(schedule.getDescription() != null){
                sViewHolder.content.setText(schedule.getDescription());
            }
            if(schedule.getLessons() != null){
                // The '|' is escaped because replaceAll takes a regex, in which a bare | means
                // alternation; after the replacement each lesson appears on its own line.
                sViewHolder.lessonsList.setText(schedule.getLessons().trim().replaceAll("\\|","\n"));
                String lesson = schedule.getLessons().trim();
                // Lessons are separated by '|', so a non-empty list has one more lesson than separators
                int count = 0;
                int k = 0;
                // Example: "Intro|Setup|Quiz" has two separators and gives 3 lessons; an empty or
                // all-blank string gives 0, and the count label is left unchanged.
                if(lesson.length() != 0){
                    for(int i = 0; i< lesson.length(); i++)
                        if(lesson.charAt(i) == '|' )
                            ++count;

                    count += 1;
                }
                k = count;
                if(k>0){
                    sViewHolder.lessonsTv.setText(k + " lessons");
                }
            }
            if(schedule.getTitle() != null){
                sViewHolder.topic.setText(schedule.getTitle());
            }
        }

        // The click listener is attached even for a null schedule, so the row can still be
        // toggled.
        sViewHolder.openLessons.setOnClickListener(new ScheduleClickListener(this, sViewHolder));
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_course_schedule_layout, parent, false);
        ScheduleViewHolder sholder = new ScheduleViewHolder(view);
        return sholder;
    }

    /**
     * Non-static inner class holding the row views that the bind code, ScheduleClickListener and
     * LessonsAnimationListener read and change.
     */
    public class ScheduleViewHolder extends RecyclerView.ViewHolder{
        public TextView week;
        public TextView topic;
        public TextView content;
        public TextView lessonsTv;
        public RelativeLayout openLessons;
        public TextView lessonsList;
        public ImageView arrow;
        public ScheduleViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            LinearLayout lessons = itemView.findViewById(R.id.lessons);
            arrow = itemView.findViewById(R.id.arrow);
            week = itemView.findViewById(R.id.week);
            topic = itemView.findViewById(R.id.topic);
            TextView date = itemView.findViewById(R.id.date);
            content = itemView.findViewById(R.id.content);
            lessonsTv = itemView.findViewById(R.id.lessons_tv);
            lessonsList = itemView.findViewById(R.id.lessons_list);
            openLessons = itemView.findViewById(R.id.open_lessons);
        }
    }
}
