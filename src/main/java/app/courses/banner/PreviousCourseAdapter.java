/*
 * Binds previous-course cards to prev_course_card_track rows. The card's course string decides
 * between a long-journey path and a regular path. Both paths load the icon with Picasso, using
 * ic_organization as placeholder and fallback, then fill the name and attach a path-specific click
 * listener that holds this adapter and the card. Cards with a null course string are reset to a
 * blank row with no click listener.
 */
package app.courses.banner;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.PreviousCourseCard;

import app.course.holder.CourseSmallCardViewHolder;
import app.view.helpers.ViewHelpersKt;

import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;
import kotlin.text.StringsKt;

public final class PreviousCourseAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<PreviousCourseCard> courses;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.prev_course_card_track, parent, false, "layoutInflater.inflate(R…ard_track, parent, false)");
        return new CourseSmallCardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseSmallCardViewHolder holder = (CourseSmallCardViewHolder) viewHolder;
        PreviousCourseCard course = this.courses.get(position);

        // A null course clears the name and icon, and removes the card's click listener.
        if(course.getCourse() !=null) {
            // The step line is written only when step is non-null, as "Unit " plus the number, so
            // step 4 gives "Unit 4". A null step leaves both the text and the typeface as they
            // were.
            Integer step =course.getStep();
            if(step != null) {
                holder.salaryText.setText(ViewHelpersKt.newBuilderWithString("Unit ").append(course.getStep()).toString());
                // A null typeface with the NORMAL style selects the default typeface in normal
                // style.
                holder.salaryText.setTypeface(null, Typeface.NORMAL);
            }
            // Passing this check selects the long-course icon, the long-course name and
            // PreviousLongCourseClickListener. Failing it selects the regular fields and
            // PreviousJourneyClickListener.
            if(StringsKt.contains(course.getCourse(), "LongJourneyCourse", false)) {
                // This branch is reached when the course string contains "LongJourneyCourse"
                // anywhere, case-sensitively. "xLongJourneyCourse" matches, while
                // "longjourneycourse" does not.
                String imgUrl = course.getLong_course_icon();
                boolean imageEmpty;
                if(imgUrl == null || imgUrl.length() == 0) {
                    imageEmpty = true;
                } else {
                    imageEmpty = false;
                }

                if(!imageEmpty) {
                    // Picasso shows the placeholder while the icon loads, then draws into
                    // courseIcon with no completion callback.
                    RequestCreator prevCourseImageRequest = Picasso.get().load( course.getLong_course_icon());
                    prevCourseImageRequest.placeholder( R.drawable.ic_organization);
                    prevCourseImageRequest.into(holder.courseIcon, null);

                } else {
                    // Cancelling first keeps a load started for the row's previous card from
                    // replacing the fallback icon when it finishes.
                    Picasso.get().cancelRequest(holder.courseIcon);
                    holder.courseIcon.setImageResource(R.drawable.ic_organization);
                }

                // A null long-course name clears the name view.
                if(course.getLong_course_name() != null)
                    holder.courseName.setText(course.getLong_course_name());
                else
                    holder.courseName.setText("");

                holder.parentCard.setOnClickListener(new PreviousLongCourseClickListener(this, course));
            }else {
                String imgUrl = course.getImage_course();
                boolean imageEmpty;
                if(imgUrl != null && imgUrl.length() != 0) {
                    imageEmpty = false;
                } else {
                    imageEmpty = true;
                }

                // image_course takes precedence. course_icon is tried only when image_course is
                // null or empty. With both empty, no image request is made and the placeholder is shown.
                if(!imageEmpty) {
                    RequestCreator prevCourseImageRequest =  Picasso.get().load(course.getImage_course() );
                    prevCourseImageRequest.placeholder( R.drawable.ic_organization);
                    prevCourseImageRequest.into( holder.courseIcon,null);

                } else {
                    String imgUrl2 = course.getCourse_icon();
                    if(imgUrl2 == null || imgUrl2.length() == 0) {
                        imageEmpty = true;
                    } else {
                        imageEmpty = false;
                    }
                    if(!imageEmpty) {
                        RequestCreator prevCourseImageRequest =  Picasso.get().load( course.getCourse_icon() );
                        prevCourseImageRequest.placeholder( R.drawable.ic_organization);
                        prevCourseImageRequest.into(  holder.courseIcon,null);
                    } else {
                        Picasso.get().cancelRequest(holder.courseIcon);
                        holder.courseIcon.setImageResource(R.drawable.ic_organization);
                    }
                }

                if(course.getCourse_name() != null)
                    holder.courseName.setText(course.getCourse_name());
                else
                    holder.courseName.setText("");

                // Regular cards get PreviousJourneyClickListener rather than the long-course
                // listener.
                holder.parentCard.setOnClickListener(new PreviousJourneyClickListener(this,course));
            }
        } else {
            // Name, icon and listener are all reset because the row may have been bound to another
            // card before. The step line is left as it was in this branch.
            holder.courseName.setText("");
            Picasso.get().cancelRequest(holder.courseIcon);
            holder.courseIcon.setImageResource(R.drawable.ic_organization);
            holder.parentCard.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // There is one row per card, with no cap.
        return this.courses.size();
    }

    public PreviousCourseAdapter(Context mContext, ArrayList<PreviousCourseCard> courses) {
        super();
        this.context = mContext;
        this.courses = courses;
    }

}
