/*
 * Fills a vertical timeline of course units from a list of TemplateEntity items, one row per unit
 * with a "Unit N" label, the item name and two deadline texts. The deadline texts come from
 * CourseSchedule.buildScheduleEntry, given the course window, totalUnits, the item's step and
 * courseId; only the first two tags of the result are shown. totalUnits also decides which row
 * ends the connector line.
 */
package app.course.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmetor.beltalix.R;

import app.course.entity.TemplateEntity;
import app.view.helpers.ViewHelpersKt;
import app.community.CourseSchedule;

import java.util.List;

public class DeadlineAdapter extends ArrayAdapter<TemplateEntity> {

    public Context context;
    public int layoutRes;
    public List<TemplateEntity> items;
    public String courseId;
    /**
     * Bounds of the course window, passed on to the schedule builder as decimal strings.
     */
    public final long startMillis;
    public final long endMillis;
    public int totalUnits;

    public DeadlineAdapter(int total,
                           long startMillis,
                           long endMillis,
                           String courseId,
                           Context context, int resource, List<TemplateEntity> objects) {
        super(context, resource, objects);
        this.totalUnits = total;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.layoutRes = resource;
        this.context = context;
        this.items = objects;
        this.courseId = courseId;
    }

    /**
     * Builds a fresh schedule entry on each call and returns its tags; getView reads indexes 0 and
     * 1, so the array needs at least two entries.
     */
    public final String[] getDeadlines(int step) {
        return CourseSchedule.buildScheduleEntry(""+ startMillis, ""+ endMillis, totalUnits , step, courseId).tags;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Reuses a recycled row when given one; a new row is inflated without a parent.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(layoutRes, null);

        TemplateEntity item = items.get(position);

        final ImageView line_up = convertView.findViewById(R.id.step_line_top);
        final ImageView line_bot = convertView.findViewById(R.id.step_line_bottom);

        // Both connectors are reset first because a recycled row may have had one hidden.
        line_up.setVisibility(View.VISIBLE);
        line_bot.setVisibility(View.VISIBLE);
        // The first row has no line above, and row totalUnits-1 has no line below, e.g. with 5
        // units row 4 ends the timeline.
        if (position == 0)
            line_up.setVisibility(View.GONE);
        else if (position == totalUnits -1) {
            line_bot.setVisibility(View.GONE);
        }

        if (item != null) {

            ((TextView) convertView.findViewById(R.id.unit_no)).setText(ViewHelpersKt.newBuilderWithString("Unit ").append(String.valueOf(position + 1)).toString());
            ((TextView) convertView.findViewById(R.id.step_content)).setText(item.name);

            TextView deadline = ((TextView) convertView.findViewById(R.id.step_deadline));
            TextView date_deadline = ((TextView) convertView.findViewById(R.id.step_date_deadline));

            deadline.setText(getDeadlines(item.step)[0]);
            date_deadline.setText(getDeadlines(item.step)[1]);

        }

        return convertView;
    }
}
