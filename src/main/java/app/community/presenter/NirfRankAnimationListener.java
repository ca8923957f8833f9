/*
 * Rewrites the college popup's views the moment its card animation begins; the end and repeat
 * callbacks are empty, so this state stays after the card lands. The views and the rank are fixed
 * at construction, but the typed name is read from the shared ObjectRef only at animation start,
 * so an input assigned later is still used. Each view is null-checked on its own, so a missing one
 * only skips its own step.
 */
package app.community.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmetor.beltalix.community.CommunityPostActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The college ranking popup when the typed college is ranked: as the card slides in, the entry
 * field gives way to the college's NIRF rank on the "found" banner, and the button to "Continue".
 */
public final class NirfRankAnimationListener implements Animation.AnimationListener {
    public final TextView initialMessage;
    public final TextView miniText;
    /**
     * Boxed, so a null rank prints as the text null. With the name ABC Institute and rank 7, the
     * message reads ABC Institute is ranked #7 in India (NIRF).
     */
    public final Integer rank;
    public final TextView notFoundHeader;
    public final TextView buttonText;
    public final LinearLayout foundBanner;
    public final RelativeLayout collegeNameLayout;
    public final CommunityPostActivity activity;
    public final ObjectRef<AutoCompleteTextView> collegeName;

    public NirfRankAnimationListener(TextView initialMessage, TextView miniText, Integer rank, TextView notFoundHeader, TextView buttonText,
                                     LinearLayout foundBanner, RelativeLayout collegeNameLayout, CommunityPostActivity activity,
                                     ObjectRef<AutoCompleteTextView> collegeName) {
        this.initialMessage = initialMessage;
        this.miniText = miniText;
        this.rank = rank;
        this.notFoundHeader = notFoundHeader;
        this.buttonText = buttonText;
        this.foundBanner = foundBanner;
        this.collegeNameLayout = collegeNameLayout;
        this.activity = activity;
        this.collegeName = collegeName;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The ObjectRef itself must be non-null, and only its element may be null. A null element
        // gives an empty name, so the message then starts with a space.
        String name = collegeName.element != null ? collegeName.element.getText().toString().trim() : "";
        // GONE rather than INVISIBLE, so the entry field and the header give up their layout space
        // to the banner.
        if (collegeNameLayout != null) collegeNameLayout.setVisibility(View.GONE);
        if (notFoundHeader != null) notFoundHeader.setVisibility(View.GONE);
        if (initialMessage != null) {
            initialMessage.setText(name + " is ranked #" + rank + " in India (NIRF)");
            initialMessage.setVisibility(View.VISIBLE);
        }
        if (miniText != null) miniText.setText("Quiz daily to keep your college on top");
        if (foundBanner != null) foundBanner.setVisibility(View.VISIBLE);
        if (buttonText != null) buttonText.setText("Continue");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
