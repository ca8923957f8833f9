/*
 * Looks up, once per inflated row, the six child views that NotificationAdapter fills on each
 * bind, and keeps them in final fields so binding never searches the view tree again.
 */
package app.notifications.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.R;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;
    public final TextView body;
    public final View divider;
    public final TextView time;
    public final RelativeLayout parent;

    public NotificationViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The image, title and time ids come from com.razorpay.R; body, divider and parent come
        // from com.belmetor.beltalix.R. Each must exist in notification_item_layout, or the lookup
        // returns null.
        View findViewById = view.findViewById(R.id.image);
        // Each checkNotNullExpressionValue throws at construction if an id is absent, so a layout
        // mismatch fails when the row is created rather than during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.image)");
        this.image = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.title)");
        this.title = (TextView) findViewById2;
        View findViewById3 = view.findViewById(com.belmetor.beltalix.R.id.body);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.body)");
        this.body = (TextView) findViewById3;
        View findViewById4 = view.findViewById(com.belmetor.beltalix.R.id.divider);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.divider)");
        // The divider stays a plain View because the adapter only toggles its visibility.
        this.divider = findViewById4;
        View findViewById5 = view.findViewById(R.id.time);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.time)");
        this.time = (TextView) findViewById5;
        View findViewById6 = view.findViewById(com.belmetor.beltalix.R.id.parent);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.parent)");
        // The parent must be a RelativeLayout in the layout, or this cast throws; the adapter sets
        // its background colour to show read state.
        this.parent = (RelativeLayout) findViewById6;
    }
}
