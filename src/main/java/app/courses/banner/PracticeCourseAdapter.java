/*
 * Binds practice-course data to recycler_item_track_course rows and derives a status line from
 * completion, task and step. The PlaceholderViewHolder only wraps the row, and every child view is
 * looked up by id from itemView on each bind. Colours are resolved through the row's own context
 * because the adapter holds none. Each row's click goes to a PracticeInterviewClickListener that
 * holds the row view and its data.
 */
package app.courses.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.PrivateCoursesData;

import app.course.holder.PlaceholderViewHolder;
import app.view.helpers.ViewHelpersKt;

import java.util.List;

public final class PracticeCourseAdapter extends RecyclerView.Adapter {
    public final List<PrivateCoursesData> courses;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.recycler_item_track_course, parent, false, "layoutInflater.inflate(R…ck_course, parent, false)");
        return new PlaceholderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrivateCoursesData data = this.courses.get(position);

        View itemView = holder.itemView;
        TextView textView = (TextView)itemView.findViewById(R.id.practice_name);
        // The name and description are written directly, without the null or empty checks used for
        // the image.
        textView.setText(data.getCourse_name());
        textView = (TextView)itemView.findViewById(R.id.tv_practice_info);
        textView.setText(data.getDescription());
        String imgUrl = data.getImage_course();
        boolean imageEmpty;
        if(imgUrl == null || imgUrl.length() == 0) {
            imageEmpty = true;
        } else {
            imageEmpty = false;
        }

        // The image is set only when there is a URL. Otherwise it is cleared, so a recycled row does
        // not keep the image it last showed.
        if(!imageEmpty) {
            SimpleDraweeView practiceImage = (SimpleDraweeView)itemView.findViewById(R.id.image_practice);
            practiceImage.setImageURI(data.getImage_course());
        } else {
            ((SimpleDraweeView)itemView.findViewById(R.id.image_practice)).setImageURI((String) null);
        }

        data.getCourse_completed();
        // Completion wins over progress: a completed course shows "Finished" even when its task
        // and step are both positive.
        if(data.getCourse_completed()) {
            textView = (TextView)itemView.findViewById(R.id.tv_status);
            textView.setText("Finished");
            ((ImageView)itemView.findViewById(R.id.image_view_tick)).setVisibility(View.VISIBLE);
            textView = (TextView)itemView.findViewById(R.id.tv_status);
            textView.setTextColor(itemView.getContext().getResources().getColor(R.color.success1));
        } else if(data.getTask() > 0 && data.getStep() >= 1) {
            // This branch is reached only when task > 0 and step >= 1 both hold. Task 0 with step
            // 3, or task 2 with step 0, falls through to "Not started".
            textView = (TextView)itemView.findViewById(R.id.tv_status);
            // The step and a closing parenthesis are appended to the builder made from the "In
            // Progress (Unit-" prefix, so step 3 reads "In Progress (Unit-3)".
            String statusText = ViewHelpersKt.newBuilderWithString("In Progress (Unit-").append(data.getStep()).append(')').toString();
            textView.setText(statusText);
            ((ImageView)itemView.findViewById(R.id.image_view_tick)).setVisibility(View.GONE);
            textView = (TextView)itemView.findViewById(R.id.tv_status);
            textView.setTextColor(itemView.getContext().getResources().getColor(R.color.accent7));
        } else {
            // Like the two branches above, this one sets the text, the tick visibility and the
            // colour. A recycled row therefore never keeps the status of the course it showed
            // before.
            textView = (TextView)itemView.findViewById(R.id.tv_status);
            textView.setText("Not started");
            ((ImageView)itemView.findViewById(R.id.image_view_tick)).setVisibility(View.GONE);
            textView = (TextView)itemView.findViewById(R.id.tv_status);
            textView.setTextColor(itemView.getContext().getResources().getColor(R.color.ink4));
        }

        itemView.setOnClickListener(new PracticeInterviewClickListener(itemView, data));
    }

    @Override
    public int getItemCount() {
        // There is one row per item, with no cap.
        return this.courses.size();
    }

    public PracticeCourseAdapter(List<PrivateCoursesData> courses) {
        super();
        this.courses = courses;
    }

}
