/*
 * Shows a loading popup over the profile screen, then calls onUploadCancel on the view model. The
 * dialog is built once and kept in activity.popupDialog. Later clicks reuse it and reset its views
 * each time, so it always opens in the same state: animation visible, image and number hidden,
 * title and text set to the wait message.
 */
package app.profile.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.ProfileActivity;

public final class AudioScorePopupClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public AudioScorePopupClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog, its full-width size, its layout and its tap-outside dismissal are set up
        // only on the first click.
        if (activity.popupDialog == null) {
            activity.popupDialog = new Dialog(activity, R.style.MaterialDialogSheet);
            Window window = activity.popupDialog.getWindow();
            if (window != null) {
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }
            if (activity.popupDialog != null) {
                activity.popupDialog.setContentView(R.layout.audio_score_popup);
            }
            if (activity.popupDialog != null) {
                activity.popupDialog.setCanceledOnTouchOutside(true);
            }
        }
        // findViewById returns null for an id the layout lacks, so each view is null-checked
        // before use.
        ImageView popupAnimation = activity.popupDialog != null
                ? (LottieAnimationView) activity.popupDialog.findViewById(R.id.lottie)
                : null;
        if (popupAnimation != null) {
            popupAnimation.setVisibility(View.VISIBLE);
        }
        // These views are hidden on every click, not only when the dialog is built, so a reused
        // dialog never keeps them visible.
        ImageView imageView = activity.popupDialog != null
                ? (ImageView) activity.popupDialog.findViewById(R.id.image)
                : null;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        TextView numberView = activity.popupDialog != null
                ? (TextView) activity.popupDialog.findViewById(R.id.number)
                : null;
        if (numberView != null) {
            numberView.setVisibility(View.GONE);
        }
        TextView titleView = activity.popupDialog != null
                ? (TextView) activity.popupDialog.findViewById(R.id.title)
                : null;
        if (titleView != null) {
            titleView.setText("Just a moment..");
        }
        TextView textView = activity.popupDialog != null
                ? (TextView) activity.popupDialog.findViewById(R.id.text)
                : null;
        if (textView != null) {
            textView.setText("We are finding the best jobs for you based on your communication skills");
        }
        // Shown only when not already showing, so a repeat click does not call show() again on a
        // visible dialog.
        if (activity.popupDialog != null && !activity.popupDialog.isShowing()) {
            activity.popupDialog.show();
        }
        // Runs on every click, after the dialog is shown.
        activity.getViewModel().onUploadCancel();
    }
}
