/*
 * Rewrites the college popup for the unranked case at the start of the card animation; the end and
 * repeat callbacks are empty, so this state stays after the card lands. Each view is null-checked
 * on its own. The typed name is taken from the shared ObjectRef only at that moment, so an input
 * assigned after construction is still used.
 */
package app.community.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmetor.beltalix.community.CommunityPostActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The college ranking popup when the typed college is not among the ranked ones: as the card
 * slides in, the entry field gives way to the "not found" message and the button to "Continue".
 */
public final class QuizContinueAnimationListener implements Animation.AnimationListener {
    public final TextView initialMessage;
    public final TextView miniText;
    public final TextView notFoundHeader;
    public final TextView buttonText;
    public final RelativeLayout collegeNameLayout;
    public final CommunityPostActivity activity;
    /**
     * The ObjectRef is dereferenced only when notFoundHeader is non-null. Its element may be null,
     * which yields an empty name.
     */
    public final ObjectRef<AutoCompleteTextView> collegeName;

    public QuizContinueAnimationListener(TextView initialMessage, TextView miniText, TextView notFoundHeader, TextView buttonText,
                                         RelativeLayout collegeNameLayout, CommunityPostActivity activity, ObjectRef<AutoCompleteTextView> collegeName) {
        this.initialMessage = initialMessage;
        this.miniText = miniText;
        this.notFoundHeader = notFoundHeader;
        this.buttonText = buttonText;
        this.collegeNameLayout = collegeNameLayout;
        this.activity = activity;
        this.collegeName = collegeName;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // GONE frees the space of the message, the mini text and the entry field, so the header
        // takes their place. Unlike the ranked case, the mini text is hidden rather than reworded,
        // and no banner is shown.
        if (initialMessage != null) initialMessage.setVisibility(View.GONE);
        if (miniText != null) miniText.setVisibility(View.GONE);
        if (collegeNameLayout != null) collegeNameLayout.setVisibility(View.GONE);
        if (notFoundHeader != null) {
            String name = collegeName.element != null ? collegeName.element.getText().toString().trim() : "";
            notFoundHeader.setText(name + " is not in the top 100 colleges yet. Keep quizzing to grow your rank!");
            notFoundHeader.setVisibility(View.VISIBLE);
        }
        if (buttonText != null) buttonText.setText("Continue");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
