/*
 * Binds a live row's container, title, unread badge and animation view to fields once, in the
 * constructor. Five lookups run against itemView in order, and each must find a view of the cast
 * type before the next runs.
 */
package app.community.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class LiveHolder extends RecyclerView.ViewHolder {

    public RelativeLayout parentLayout;
    public TextView titleText;
    public RelativeLayout unreadCountLayout;
    public TextView unreadCount;
    public LottieAnimationView liveAnimation;

    public LiveHolder(View itemView) {
        super(itemView);
        // The parent id is also read by MessageHolder; here too it must be a RelativeLayout.
        View findViewById = itemView.findViewById(R.id.parent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.parent)");
        this.parentLayout = (RelativeLayout) findViewById;
        // The title id is read from another package's R class, not com.belmetor.beltalix.R. The layout
        // must hold a TextView under that id value. The check message names R.id.text, so a
        // failure here points at this lookup.
        View findViewById2 = itemView.findViewById(com.razorpay.R.id.text);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.text)");
        this.titleText = (TextView) findViewById2;
        // The unread badge is kept as two fields, its RelativeLayout container and its count
        // TextView, so each can be handled separately.
        View findViewById3 = itemView.findViewById(R.id.unread_number_count_rl);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.unread_number_count_rl)");
        this.unreadCountLayout = (RelativeLayout) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.unread_count_txt);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.unread_count_txt)");
        this.unreadCount = (TextView) findViewById4;
        // The cast needs a LottieAnimationView or subclass under live_animation; a plain ImageView
        // there throws ClassCastException.
        View findViewById5 = itemView.findViewById(R.id.live_animation);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.live_animation)");
        this.liveAnimation = (LottieAnimationView) findViewById5;
    }

}
