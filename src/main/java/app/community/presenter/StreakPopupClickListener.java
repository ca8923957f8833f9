/*
 * Opens the streak popup in CommunityPostActivity. A click builds a new Dialog from the
 * streak_popup layout, stores it in the activity's deleteDialog field, and sizes it to full width
 * with a transparent background. It then fills the header from the stored streak data, attaches
 * StreakDismissListener with the same event map, shows the dialog and logs STREAK_POPUP_OPEN.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class StreakPopupClickListener implements View.OnClickListener {
    public final CommunityPostActivity activity;

    public StreakPopupClickListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }

    @Override
    public final void onClick(View view) {
        CommunityPostActivity communityPostActivity = this.activity;
        // The map created here is shared by the open event and the dismiss listener, so both carry
        // the ACTIVITY entry.
        HashMap newEmptyMap = ViewHelpersKt.newEmptyMap(communityPostActivity, "this$0");
        newEmptyMap.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        (communityPostActivity.deleteDialog = new Dialog(communityPostActivity)).setContentView(R.layout.streak_popup);
        Dialog dialog = communityPostActivity.deleteDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
        TextView headerText = null;
        if (dialog != null) {
            headerText = (TextView) dialog.findViewById(R.id.streak_popup_header_txt);
        }
        // Empty streak data leaves the header with the layout's own text.
        if (communityPostActivity.getPrefsUtil().getStreakData().length() != 0) {
            // the second "/"-separated part is the number of daily study mates
            List<String> parts = StringsKt.split(communityPostActivity.getPrefsUtil().getStreakData(), new String[]{"/"}, false, 0);
            // E.g. streak data "3/5" splits into "3" and "5", so the count 5 is shown; "3/0" gives
            // the invitation text instead. Data with no "/" or a non-numeric second part throws
            // here.
            if (Integer.parseInt(parts.get(1)) > 0) {
                if (headerText != null) {
                    ViewHelpersKt.appendAndSetText(ViewHelpersKt.newBuilderWithString("You have "), parts.get(1), " Daily Study Mates, don’t lose them", headerText);
                }
            } else if (headerText != null) {
                headerText.setText("Make new Daily Study Mates \n by quizzing with your connections");
            }
        }
        if (communityPostActivity.deleteDialog != null) {
            // The dismiss listener is set before show, so it is in place for any later dismissal.
            communityPostActivity.deleteDialog.setOnDismissListener(new StreakDismissListener(communityPostActivity, newEmptyMap));
        }
        if (communityPostActivity.deleteDialog != null) {
            communityPostActivity.deleteDialog.show();
        }
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "STREAK_POPUP_OPEN", newEmptyMap);
    }
}
