/*
 * Binds each practice resource to a recycler_item_track_practice row that shows its name,
 * description and a nested list of its courses. The nested list is driven by a
 * PracticeCourseAdapter built from the resource's courses. The row's "view all" text goes to a
 * PracticeCourseClickListener that holds this adapter and the resource.
 */
package app.courses.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.PrivateCourseResource;

import app.course.holder.LoadingViewHolder;
import app.view.helpers.ViewHelpersKt;

import java.util.ArrayList;

public final class PracticeResourceAdapter extends RecyclerView.Adapter {
    public final ArrayList<PrivateCourseResource> resources;
    public final Context context;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.recycler_item_track_practice, parent, false, "layoutInflater.inflate(R…_practice, parent, false)");
        return new LoadingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrivateCourseResource course = this.resources.get(position);
        View itemView = holder.itemView;
        TextView resourceText = (TextView)itemView.findViewById(R.id.practice_resource_name);
        resourceText.setText(course.getResource_name());
        resourceText = (TextView)itemView.findViewById(R.id.practice_resource_desc);

        resourceText.setText(course.getResource_desc());

        // The nested recycler gets a new adapter on every bind, so a recycled row shows only the
        // current resource's courses.
        RecyclerView coursesRecycler = (RecyclerView)itemView.findViewById(R.id.recycler_courses_view);

        coursesRecycler.setAdapter(new PracticeCourseAdapter(course.getCourses()));
        TextView viewAll = (TextView)itemView.findViewById(R.id.pvt_course_view_all_text);
        viewAll.setOnClickListener(new PracticeCourseClickListener(this,course));
    }

    @Override
    public int getItemCount() {
        // There is one row per resource with no cap, and the nested course lists are not capped
        // either.
        return this.resources.size();
    }

    public PracticeResourceAdapter(Context context, ArrayList<PrivateCourseResource> courses) {
        super();
        this.context = context;
        this.resources = courses;
    }


}
