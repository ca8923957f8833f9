/*
 * Feeds testimonial cards into a RecyclerView and owns one Dialog that serves as the popup for
 * every card. onCreateViewHolder inflates a card and prepares that dialog's content and window.
 * onBindViewHolder fills a card and gives its "see more" view a TestimonialClickListener, which
 * fills and shows the same dialog with that card's entry.
 */
package j.i.a.m.w1.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.models.HallOfFame;

import j.i.a.m.w1.holder.TestimonialViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TestimonialAdapter extends RecyclerView.Adapter<TestimonialViewHolder> {
    public final Context context;
    public final ArrayList<HallOfFame> testimonials;
    /**
     * One popup shared by all rows. TestimonialClickListener finds its views by id, so its content
     * must already be the testimonial_popup layout before any click.
     */
    public Dialog dialog;

    public TestimonialAdapter(Context context, ArrayList<HallOfFame> testimonials) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(testimonials, "testimonials");
        this.context = context;
        this.testimonials = testimonials;
        this.dialog = new Dialog(context);
    }

    public int getItemCount() {
        return this.testimonials.size();
    }

    public void onBindViewHolder(TestimonialViewHolder holder, int position) {
        TestimonialViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        HallOfFame testimonial = this.testimonials.get(position);
        Intrinsics.checkNotNullExpressionValue(testimonial, "testimonials[position]");
        // A null or empty testimonial hides the whole card instead of showing blank text. The
        // early return leaves the card's other views and its click listener as an earlier bind set
        // them.
        if (testimonial.getTestimonial() == null || testimonial.getTestimonial().length() == 0) {
            viewHolder.parent.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back explicitly because a recycled holder may have been hidden by an
        // earlier empty entry.
        viewHolder.parent.setVisibility(View.VISIBLE);
        viewHolder.testimonialText.setText(testimonial.getTestimonial());
        viewHolder.name.setText(testimonial.getName());
        // A designation of "Lead" and a company of "Ops" show as "Lead, Ops". A null part appears
        // as the text "null" through Java string concatenation.
        viewHolder.company.setText(testimonial.getDesignation() + ", " + testimonial.getCompany());

        // The placeholder shows until Picasso finishes loading, and the null callback means no
        // load result is reported.
        RequestCreator request = Picasso.get().load(testimonial.getImage());
        request.placeholder(R.drawable.ic_user);
        request.into(viewHolder.image, null);

        viewHolder.seeMore.setOnClickListener(new TestimonialClickListener(testimonial, this));
    }

    public TestimonialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cd_testimonial_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R\u2026al_layout, parent, false)");
        // Every newly created row sets the shared dialog's content to the popup layout again, then
        // makes its window full width, content height and transparent behind the layout.
        this.dialog.setContentView(R.layout.testimonial_popup);

        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window window2 = this.dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(R.color.transparent);
        }
        return new TestimonialViewHolder(view);
    }
}
