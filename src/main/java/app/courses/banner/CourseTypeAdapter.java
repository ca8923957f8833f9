/*
 * Binds each course type to a section row that holds two optional horizontal course strips. For
 * every type the title, subtitle, descriptions and two tag chips are filled. Each strip is shown
 * only when its course list is non-null and non-empty. The first strip is backed by a new
 * CourseCardAdapter, and its "view all" goes to a CoursesClickListener. The second uses a
 * CourseCardPreviewAdapter and a CourseSelectClickListener. Both child adapters show at most 12
 * cards, which matches the 12-course threshold for the "view all" links.
 */
package app.courses.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.CourseCard;
import com.belmetor.beltalix.data.model.CourseType;

import app.course.holder.CourseSectionViewHolder;
import app.view.helpers.ViewHelpersKt;

import java.util.ArrayList;
import java.util.Collection;

public final class CourseTypeAdapter extends RecyclerView.Adapter {
    public final ArrayList<CourseType> typeCards;
    public final Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.course_type_placeholder_layout, parent, false, "layoutInflater.inflate(R…er_layout, parent, false)");
        return new CourseSectionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseSectionViewHolder holder = (CourseSectionViewHolder) viewHolder;
        CourseType type = this.typeCards.get(position);
        // Title, subtitle and both descriptions are written only when non-null, so a null leaves
        // whatever text the view already has. The tags are handled differently and are hidden
        // instead.
        if(type.getRole_name() != null)
            holder.courseTitleText.setText(type.getRole_name());
        if(type.getRole_desc() != null)
            holder.courseSubtitleText.setText(type.getRole_desc());
        String tagText = type.getGi_tag();
        boolean tagEmpty;
        if(tagText == null || tagText.length() == 0) {
            tagEmpty = true;
        } else {
            tagEmpty = false;
        }

        // A non-empty gi tag shows its background and sets the text. A null or empty one hides the
        // whole background and leaves the text unchanged.
        if(!tagEmpty) {
            holder.giBackground.setVisibility(View.VISIBLE);
            holder.gi1Text.setText(type.getGi_tag());
        } else {
            holder.giBackground.setVisibility(View.GONE);
        }
        if(type.getGi_desc() != null)
            holder.course1Description.setText(type.getGi_desc());

        Collection<CourseCard> giCourseList = type.getGi_courses();
        boolean coursesEmpty;
        if(giCourseList != null && !giCourseList.isEmpty()) {
            coursesEmpty = false;
        } else {
            coursesEmpty = true;
        }

        // The description view is shown or hidden together with the strip, so it appears only when
        // there are courses to list.
        if(!coursesEmpty) {
            holder.courseRl1.setVisibility(View.VISIBLE);
            holder.course1Description.setVisibility(View.VISIBLE);
            holder.recycler1.setVisibility(View.VISIBLE);
            ArrayList<CourseCard> giCourses = type.getGi_courses();
            // With 11 courses the link stays GONE. With 12 or 40 it is shown, while the strip
            // itself still shows only the first 12 cards.
            ArrayList<CourseCard> giCoursesToCount = type.getGi_courses();
            // "View all" is hidden for fewer than 12 courses
            if(giCoursesToCount.size() < 12) {
                holder.viewAll1Text.setVisibility(View.GONE);
            } else {
                holder.viewAll1Text.setVisibility(View.VISIBLE);
            }

            RecyclerView giRecycler = holder.recycler1;
            // Orientation 0 is LinearLayoutManager's horizontal orientation, and false means it is
            // not reversed. A new manager and adapter are attached on every bind, so the strip
            // always reflects the current type's list.
            giRecycler.setLayoutManager(new LinearLayoutManager(giRecycler.getContext(), 0, false));
            Context context = holder.recycler1.getContext();
            giRecycler.setAdapter(new CourseCardAdapter(context, giCourses));
            // The listener receives this adapter and the whole type, not only the cards the strip
            // shows.
            holder.viewAll1Text.setOnClickListener(new CoursesClickListener(this, type));
        } else {
            holder.courseRl1.setVisibility(View.GONE);
            holder.course1Description.setVisibility(View.GONE);
            holder.recycler1.setVisibility(View.GONE);
        }

        // tagEmpty is reused for the pc tag, so it is recomputed here before it is read again.
        String pc_tag = type.getPc_tag();
        if(pc_tag == null || pc_tag.length() == 0) {
            tagEmpty = true;
        } else {
            tagEmpty = false;
        }

        if(!tagEmpty) {
            holder.pcBackground.setVisibility(View.VISIBLE);
            holder.pc2Text.setText(type.getPc_tag());
        } else {
            holder.pcBackground.setVisibility(View.GONE);
        }
        if(type.getPc_desc() != null)
            holder.course2Description.setText(type.getPc_desc());

        Collection<CourseCard> pcCourseList = type.getPc_courses();
        if(pcCourseList != null && !pcCourseList.isEmpty()) {
            coursesEmpty = false;
        } else {
            coursesEmpty = true;
        }

        // The same rules as the first strip apply, but with the preview adapter and a different
        // "view all" listener.
        if(!coursesEmpty) {
            holder.courseRl2.setVisibility(View.VISIBLE);
            holder.course2Description.setVisibility(View.VISIBLE);
            holder.recycler2.setVisibility(View.VISIBLE);
            ArrayList<CourseCard> pcCourses = type.getPc_courses();
            ArrayList<CourseCard> pcCoursesToCount = type.getPc_courses();

            if(pcCoursesToCount.size() < 12) {
                holder.viewAll2Text.setVisibility(View.GONE);
            } else {
                holder.viewAll2Text.setVisibility(View.VISIBLE);
            }

            RecyclerView pcRecycler = holder.recycler2;
            pcRecycler.setLayoutManager(new LinearLayoutManager(pcRecycler.getContext(), 0, false));
            Context context = holder.recycler2.getContext();
            pcRecycler.setAdapter(new CourseCardPreviewAdapter(context, pcCourses));
            holder.viewAll2Text.setOnClickListener(new CourseSelectClickListener(this, type));
        } else {
            holder.courseRl2.setVisibility(View.GONE);
            holder.course2Description.setVisibility(View.GONE);
            holder.recycler2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // There is one section row per type, with no cap, unlike the child strips.
        return this.typeCards.size();
    }

    public CourseTypeAdapter(Context activity, ArrayList<CourseType> typeCards) {
        super();
        this.context = activity;
        this.typeCards = typeCards;
    }
}
