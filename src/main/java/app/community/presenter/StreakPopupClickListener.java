package app.community.presenter;

import android.app.Dialog;
import android.view.View;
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

/**
 * Builds and shows the streak popup each time it is clicked. The dialog is stored in the
 * activity's deleteDialog field, replacing any earlier one.
 */
public final class StreakPopupClickListener implements View.OnClickListener {
    public final CommunityPostActivity activity;

    public StreakPopupClickListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }

    @Override
    public final void onClick(View view) {
        CommunityPostActivity communityPostActivity = this.activity;
        HashMap newEmptyMap = ViewHelpersKt.newEmptyMap(communityPostActivity, "this$0");
        newEmptyMap.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        (communityPostActivity.deleteDialog = new Dialog(communityPostActivity)).setContentView(R.layout.streak_popup);
        Dialog dialog = communityPostActivity.deleteDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                window.setLayout(-1, -2);
            }
        }
        Dialog dialog2 = communityPostActivity.deleteDialog;
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(R.color.transparent);
            }
        }
        Dialog dialog3 = communityPostActivity.deleteDialog;
        TextView textView = null;
        if (dialog3 != null) {
            textView = (TextView) dialog3.findViewById(R.id.streak_popup_header_txt);
        }
        // When the streak data is empty, the header keeps the text from its layout.
        if (communityPostActivity.getPrefsUtil().getStreakData().length() != 0) {
            // the second "/"-separated part is the number of daily study mates
            List<String> parts = StringsKt.split(communityPostActivity.getPrefsUtil().getStreakData(), new String[]{"/"}, false, 0);
            // Assumes the data has at least two parts and the second is an integer. Otherwise
            // get(1) or parseInt throws. For "x/3" the text reads "You have 3 Daily Study Mates".
            if (Integer.parseInt(parts.get(1)) > 0) {
                if (textView != null) {
                    ViewHelpersKt.appendAndSetText(ViewHelpersKt.newBuilderWithString("You have "), parts.get(1), " Daily Study Mates, don’t lose them", textView);
                }
            } else if (textView != null) {
                textView.setText("Make new Daily Study Mates \n by quizzing with your connections");
            }
        }
        Dialog dialog4 = communityPostActivity.deleteDialog;
        if (dialog4 != null) {
            // The dismiss listener receives the same map that the open event is logged with.
            dialog4.setOnDismissListener(new StreakDismissListener(communityPostActivity, newEmptyMap));
        }
        Dialog dialog5 = communityPostActivity.deleteDialog;
        if (dialog5 != null) {
            dialog5.show();
        }
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "STREAK_POPUP_OPEN", newEmptyMap);
    }
}
