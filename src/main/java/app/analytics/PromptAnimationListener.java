/*
 * Reacts to the end of an animation by moving an InAppMessageDialog to its last step. It changes
 * only the view fields that the dialog's show() bound, and skips each one that is null. Only
 * onAnimationEnd does any work, so the views swap once the outgoing animation has finished.
 */
package app.analytics;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Replaces the first reply and second message with the second reply, the third message and the cancel button.
 */
public final class PromptAnimationListener implements Animation.AnimationListener {
    /**
     * The dialog whose views change. Its show() must already have run, or every view field is null
     * and nothing changes.
     */
    public final InAppMessageDialog inAppMessageDialog;

    public PromptAnimationListener(InAppMessageDialog inAppMessageDialog) {
        this.inAppMessageDialog = inAppMessageDialog;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LinearLayout linearLayout = this.inAppMessageDialog.message2Layout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout = this.inAppMessageDialog.reply1Layout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout2 = this.inAppMessageDialog.reply2Layout;
        if (relativeLayout2 != null) {
            relativeLayout2.setVisibility(View.VISIBLE);
        }
        LinearLayout linearLayout2 = this.inAppMessageDialog.message3Layout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.VISIBLE);
        }
        // reply2Layout and message3Layout are made VISIBLE above and then start the same Animation
        // object, so they slide in together.
        RelativeLayout relativeLayout3 = this.inAppMessageDialog.reply2Layout;
        if (relativeLayout3 != null) {
            relativeLayout3.startAnimation(this.inAppMessageDialog.slideFromTopAnimation);
        }
        LinearLayout linearLayout3 = this.inAppMessageDialog.message3Layout;
        if (linearLayout3 != null) {
            linearLayout3.startAnimation(this.inAppMessageDialog.slideFromTopAnimation);
        }
        TextView textView = this.inAppMessageDialog.replyText;
        if (textView != null) {
            // The reply button's label changes from reply2 to the message's last button text.
            textView.setText(this.inAppMessageDialog.message.getLast_button_text());
        }
        // The cancel button first becomes visible at this step, next to the relabelled reply
        // button.
        FrameLayout frameLayout = this.inAppMessageDialog.cancelButton;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
