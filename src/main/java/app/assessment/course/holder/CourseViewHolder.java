/*
 * Holds the course title TextView of one course row, looked up once when the holder is built.
 */
package app.assessment.course.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class CourseViewHolder extends RecyclerView.ViewHolder {
    public final TextView courseTitle;

    public CourseViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Throws a NullPointerException if the inflated layout has no view with id course.
        View findViewById = view.findViewById(R.id.course);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.course)");
        this.courseTitle = (TextView) findViewById;
    }
}
