/*
 * Handles a tap on a testimonial's "see more" view by copying that one entry's image, name,
 * designation and company, and full text into the adapter's shared dialog, then showing it. It
 * depends on the dialog already holding the popup layout, since each field is looked up there by
 * id.
 */
package j.i.a.m.w1.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.models.HallOfFame;

import de.hdodenhof.circleimageview.CircleImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

public final class TestimonialClickListener implements View.OnClickListener {
    /**
     * Entry captured at bind time, so a tap shows the data the row was bound with.
     */
    public final HallOfFame testimonial;
    /**
     * Used only to reach the shared dialog; no adapter state is changed.
     */
    public final TestimonialAdapter adapter;

    public TestimonialClickListener(HallOfFame testimonial, TestimonialAdapter adapter) {
        this.testimonial = testimonial;
        this.adapter = adapter;
    }

    // Fills the popup dialog with the full testimonial and shows it
    @Override
    public final void onClick(View it) {
        HallOfFame hallOfFame = testimonial;
        TestimonialAdapter testimonialAdapter = adapter;
        Intrinsics.checkNotNullParameter(hallOfFame, "$testimonial");
        Intrinsics.checkNotNullParameter(testimonialAdapter, "this$0");

        RequestCreator request = Picasso.get().load(hallOfFame.getImage());
        request.placeholder(R.drawable.ic_user);
        // The CircleImageView and TextView casts assume the popup layout's ids refer to views of
        // these types.
        request.into((CircleImageView) testimonialAdapter.dialog.findViewById(R.id.testimonial_image), null);
        ((TextView) testimonialAdapter.dialog.findViewById(R.id.name)).setText(hallOfFame.getName());
        ((TextView) testimonialAdapter.dialog.findViewById(R.id.company)).setText(hallOfFame.getDesignation() + ", " + hallOfFame.getCompany());

        // This is set again before every
        // show, together with the transparent background.
        Window window = testimonialAdapter.dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window window2 = testimonialAdapter.dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(R.color.transparent);
        }
        ((TextView) testimonialAdapter.dialog.findViewById(R.id.testimonial_text)).setText(hallOfFame.getTestimonial());
        // show() comes after every field is set, so the popup does not appear with an earlier
        // entry's text.
        testimonialAdapter.dialog.show();
    }
}
