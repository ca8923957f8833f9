/*
 * Binding contract for a course card. parseImageUri is the only method that returns a value; the
 * other three are void.
 */
package app.ui.callbacks2;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public interface CourseCardBinder {

    Uri parseImageUri(String url);

    void bindViews(CardView cardView, TextView titleView, TextView subtitleView, ImageView imageView);

    void hideImage();

    void loadImage(String url);
}
