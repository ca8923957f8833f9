/*
 * Opens the post's three-dot feedback sheet in the multiple-poll screen. It builds an event map
 * with the activity class name, post id and user mobile. It then creates a bottom-aligned dialog
 * from wrong_quiz_popup with a transparent background, and stores it in the activity's
 * WrongQuizzesDialog field. It wires the wrong-quiz row, the not-useful row and the dismiss
 * listener, then logs POST_THREE_DOT_POPUP_SHOW and shows the dialog. The same map object goes to
 * both feedback listeners and to the show event.
 */
package app.community.poll.adapter;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import app.community.presenter.WrongQuizFeedbackListener;
import app.community.presenter.NotUsefulQuizFeedbackListener;
import app.community.presenter.WrongQuizzesDismissListener;

import kotlin.jvm.internal.Reflection;

public final class WrongQuizzesClickListener implements View.OnClickListener {
    public final MultiplePollAdapter adapter;

    public WrongQuizzesClickListener(MultiplePollAdapter multiplePollAdapter) {
        this.adapter = multiplePollAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultiplePollAdapter this$0 = this.adapter;
        CommunityMultiplePollActivity communityMultiplePollActivity = this$0.hostActivity;
        // Without a host activity, the tap does nothing.
        if (communityMultiplePollActivity != null) {
            int id = this$0.communityPost.getId();
            HashMap<String, Object> hashMap = new HashMap<>();
            // Uses the simple name of the CommunityMultiplePollActivity class itself, not the
            // runtime class of a context.
            hashMap.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityMultiplePollActivity.class).getSimpleName());
            hashMap.put("POST_ID", id);
            UserResponse userData = communityMultiplePollActivity.getPrefsUtil().getUserData();
            // USER_MOBILE is null when no user data is stored.
            hashMap.put("USER_MOBILE", userData == null ? null : userData.getUsername());
            Dialog dialog = new Dialog(communityMultiplePollActivity, R.style.MaterialDialogPopup);
            // The dialog is stored on the activity first, and every later step reaches it through
            // that field. Each tap replaces the earlier reference with a new dialog.
            communityMultiplePollActivity.WrongQuizzesDialog = dialog;
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            Window window2 = communityMultiplePollActivity.WrongQuizzesDialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(R.color.transparent);
            }
            // The content view must be set before the findViewById lookups below, or they would
            // find no rows.
            communityMultiplePollActivity.WrongQuizzesDialog.setContentView(R.layout.wrong_quiz_popup);
            Window window3 = communityMultiplePollActivity.WrongQuizzesDialog.getWindow();
            if (window3 != null) {
                window3.setGravity(Gravity.BOTTOM);
            }
            LinearLayout linearLayout2 = (LinearLayout) communityMultiplePollActivity.WrongQuizzesDialog.findViewById(R.id.wrong_layout_ll);
            LinearLayout linearLayout3 = (LinearLayout) communityMultiplePollActivity.WrongQuizzesDialog.findViewById(R.id.question_not_usefull_ll);
            communityMultiplePollActivity.WrongQuizzesDialog.setOnDismissListener(new WrongQuizzesDismissListener(communityMultiplePollActivity));
            // Either row may be missing from the layout; a missing row simply gets no listener.
            if (linearLayout2 != null) {
                linearLayout2.setOnClickListener(new WrongQuizFeedbackListener(hashMap, id, communityMultiplePollActivity));
            }
            if (linearLayout3 != null) {
                linearLayout3.setOnClickListener(new NotUsefulQuizFeedbackListener(hashMap, id, communityMultiplePollActivity));
            }
            // Logged just before show(), with the same map the two row listeners received.
            DeeplinkNudgeManager.INSTANCE.trackEvent(communityMultiplePollActivity, "POST_THREE_DOT_POPUP_SHOW", hashMap);
            communityMultiplePollActivity.WrongQuizzesDialog.show();
        }
    }
}
