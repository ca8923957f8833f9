/*
 * View holder that caches a course card's parent layout, heading text and background image. Each
 * is looked up once per inflated view, so binding needs no repeated findViewById calls.
 */
package subscription.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

public final class CourseCardHolder extends RecyclerView.ViewHolder {

    public ImageView cardBackground;

    public TextView headingText;

    public RelativeLayout parentLayout;

    public CourseCardHolder(View itemView) {
        super(itemView);
        // Each cast requires the layout to use these widget types; a different type throws
        // ClassCastException.
        parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent);
        headingText = (TextView) itemView.findViewById(R.id.heading);
        cardBackground = (ImageView) itemView.findViewById(R.id.course_card_background);
    }
}
