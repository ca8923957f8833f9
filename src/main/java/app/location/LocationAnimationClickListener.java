/*
 * On click, plays the activity's blink animation on the allow-access card and attaches a
 * LocationAnimationListener for the activity.
 */
package app.location;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.belmetor.beltalix.locationAccess.LocationAccessActivity;

public final class LocationAnimationClickListener implements View.OnClickListener {

    public final LocationAccessActivity activity;

    @Override
    public final void onClick(View view) {
        LocationAccessActivity activity = this.activity;
        FrameLayout allowAccessCard = activity.allowAccessCard;
        allowAccessCard.startAnimation(activity.blinkAnimation);
        Animation blinkAnimation = activity.blinkAnimation;
        // Each click sets a fresh listener and replaces the previous one, because an Animation
        // holds a single listener.
        blinkAnimation.setAnimationListener(new LocationAnimationListener(activity));
    }

    public LocationAnimationClickListener(LocationAccessActivity activity) {
        this.activity = activity;
    }
}
