/*
 * Reacts to the end of an animation by moving an InAppMessageDialog from its opening step to its
 * second step. It changes the view fields bound by the dialog's show() and skips any that are
 * null. Only onAnimationEnd acts, while start and repeat do nothing. It leaves the state that
 * PromptAnimationListener later replaces: reply1 and message2 visible, and the reply button
 * labelled with reply2.
 */
package app.analytics;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Hides the header and first message, then slides in the close button, the first reply and the second message.
 */
public final class ReplyAnimationListener implements Animation.AnimationListener {
    /**
     * The dialog whose views change. Its show() must have run first.
     */
    public final InAppMessageDialog inAppMessageDialog;

    public ReplyAnimationListener(InAppMessageDialog inAppMessageDialog) {
        this.inAppMessageDialog = inAppMessageDialog;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LinearLayout linearLayout = this.inAppMessageDialog.headerLayout;
        if (linearLayout != null) {
            // With GONE the header and both first-message bubbles give up their layout
            // space rather than just turning invisible.
            linearLayout.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout = this.inAppMessageDialog.message1aLayout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout2 = this.inAppMessageDialog.message1bLayout;
        if (relativeLayout2 != null) {
            relativeLayout2.setVisibility(View.GONE);
        }
        ImageView imageView = this.inAppMessageDialog.closeButton;
        if (imageView != null) {
            // The close button first appears at this step.
            imageView.setVisibility(View.VISIBLE);
        }
        // The same slideFromTopAnimation object is started on three views, so they slide in
        // together.
        ImageView imageView2 = this.inAppMessageDialog.closeButton;
        if (imageView2 != null) {
            imageView2.startAnimation(this.inAppMessageDialog.slideFromTopAnimation);
        }
        // Unlike the close button, reply1Layout and message2Layout start their slide here and are
        // only set VISIBLE just below, within the same callback.
        RelativeLayout relativeLayout3 = this.inAppMessageDialog.reply1Layout;
        if (relativeLayout3 != null) {
            relativeLayout3.startAnimation(this.inAppMessageDialog.slideFromTopAnimation);
        }
        LinearLayout linearLayout2 = this.inAppMessageDialog.message2Layout;
        if (linearLayout2 != null) {
            linearLayout2.startAnimation(this.inAppMessageDialog.slideFromTopAnimation);
        }
        RelativeLayout relativeLayout4 = this.inAppMessageDialog.reply1Layout;
        if (relativeLayout4 != null) {
            relativeLayout4.setVisibility(View.VISIBLE);
        }
        LinearLayout linearLayout3 = this.inAppMessageDialog.message2Layout;
        if (linearLayout3 != null) {
            linearLayout3.setVisibility(View.VISIBLE);
        }
        TextView textView = this.inAppMessageDialog.replyText;
        if (textView != null) {
            // The reply button's label moves from reply1, which show() set, to reply2.
            // PromptAnimationListener later replaces it with the last button text.
            textView.setText(this.inAppMessageDialog.message.getReply2());
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
