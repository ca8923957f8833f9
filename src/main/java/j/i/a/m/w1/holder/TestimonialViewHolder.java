/*
 * Holds the views of one testimonial card, looked up by id once when the row is created so that
 * binding can set them directly. Each lookup is checked for null and cast to the type
 * TestimonialAdapter uses, so a missing id fails when the holder is built rather than during
 * binding.
 */
package j.i.a.m.w1.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
    /**
     * Whole card; TestimonialAdapter hides it for entries that have no testimonial text.
     */
    public final CardView parent;
    public final CircleImageView image;
    public final TextView name;
    public final TextView company;
    public final TextView testimonialText;
    /**
     * Tap target that opens the popup with the full testimonial.
     */
    public final TextView seeMore;

    public TestimonialViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View parentView = view.findViewById(R.id.testimonial_parent);
        Intrinsics.checkNotNullExpressionValue(parentView, "view.findViewById(R.id.testimonial_parent)");
        this.parent = (CardView) parentView;
        View imageView = view.findViewById(R.id.testimonial_image);
        Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.testimonial_image)");
        this.image = (CircleImageView) imageView;
        // The card reads the name from R.id.user_name, while the popup uses R.id.name.
        View nameView = view.findViewById(R.id.user_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "view.findViewById(R.id.user_name)");
        this.name = (TextView) nameView;
        View companyView = view.findViewById(R.id.company);
        Intrinsics.checkNotNullExpressionValue(companyView, "view.findViewById(R.id.company)");
        this.company = (TextView) companyView;
        View testimonialView = view.findViewById(R.id.testimonial);
        Intrinsics.checkNotNullExpressionValue(testimonialView, "view.findViewById(R.id.testimonial)");
        this.testimonialText = (TextView) testimonialView;
        View seeMoreView = view.findViewById(R.id.testimonial_see_more);
        Intrinsics.checkNotNullExpressionValue(seeMoreView, "view.findViewById(R.id.testimonial_see_more)");
        this.seeMore = (TextView) seeMoreView;
    }
}
