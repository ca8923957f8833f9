/*
 * Binds track-course cards to recycler_item_track_course rows, the same layout
 * PracticeCourseAdapter uses. It fills the name, description and image but shows no status. The
 * FooterViewHolder only wraps the row, and child views are found by id on each bind. Each row's
 * click goes to a TrackPracticeClickListener that holds the row view and its card.
 */
package app.courses.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.TrackCourseCard;

import app.course.holder.FooterViewHolder;
import app.view.helpers.ViewHelpersKt;

import java.util.ArrayList;

public final class TrackCourseAdapter extends RecyclerView.Adapter {
    public final ArrayList<TrackCourseCard> courses;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.recycler_item_track_course, parent, false, "layoutInflater.inflate(R…ck_course, parent, false)");
        return new FooterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrackCourseCard trackCourse = this.courses.get(position);
        View itemView = holder.itemView;
        TextView textView = (TextView)itemView.findViewById(R.id.practice_name);
        // The name and description are written without null or empty checks, unlike the image.
        textView.setText(trackCourse.getCourse_name());
        textView = (TextView)itemView.findViewById(R.id.tv_practice_info);

        textView.setText(trackCourse.getDescription());
        String imgUrl = trackCourse.getImage_course();
        boolean imageEmpty;
        if(imgUrl == null || imgUrl.length() == 0) {
            imageEmpty = true;
        } else {
            imageEmpty = false;
        }

        // Without an image URL the image view is cleared.
        SimpleDraweeView practiceImage = (SimpleDraweeView)itemView.findViewById(R.id.image_practice);
        if(!imageEmpty) {

            practiceImage.setImageURI(trackCourse.getImage_course());
        } else {
            practiceImage.setImageURI((String) null);
        }

        // A new listener is set on each bind, replacing the one from the row's previous card.
        itemView.setOnClickListener(new TrackPracticeClickListener(itemView, trackCourse));
    }

    @Override
    public int getItemCount() {
        // There is one row per card, with no cap.
        return this.courses.size();
    }

    public TrackCourseAdapter(Context context, ArrayList<TrackCourseCard> courses) {
        super();
        this.courses = courses;
    }

}
