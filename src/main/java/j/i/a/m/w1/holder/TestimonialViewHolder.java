package j.i.a.m.w1.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import n.q.c.k_2;

/**
 * Holds one testimonial card's views, looked up once when the holder is created from
 * cd_testimonial_layout.
 */
public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
    public final CardView parent;
    public final CircleImageView image;
    public final TextView name;
    public final TextView company;
    public final TextView testimonialText;
    public final TextView seeMore;

    public TestimonialViewHolder(View view) {
        super(view);
        k_2.g(view, "view");
        // Each id must exist in the card layout with the cast type, or construction throws
        // ClassCastException.
        View parentView = view.findViewById(R.id.testimonial_parent);
        k_2.f(parentView, "view.findViewById(R.id.testimonial_parent)");
        // This card is what gets hidden for entries with no testimonial text.
        this.parent = (CardView) parentView;
        View imageView = view.findViewById(R.id.testimonial_image);
        k_2.f(imageView, "view.findViewById(R.id.testimonial_image)");
        this.image = (CircleImageView) imageView;
        // The card's name view is R.id.user_name, while the popup fills R.id.name.
        View nameView = view.findViewById(R.id.user_name);
        k_2.f(nameView, "view.findViewById(R.id.user_name)");
        this.name = (TextView) nameView;
        View companyView = view.findViewById(R.id.company);
        k_2.f(companyView, "view.findViewById(R.id.company)");
        this.company = (TextView) companyView;
        View testimonialView = view.findViewById(R.id.testimonial);
        k_2.f(testimonialView, "view.findViewById(R.id.testimonial)");
        this.testimonialText = (TextView) testimonialView;
        View seeMoreView = view.findViewById(R.id.testimonial_see_more);
        k_2.f(seeMoreView, "view.findViewById(R.id.testimonial_see_more)");
        this.seeMore = (TextView) seeMoreView;
    }
}
