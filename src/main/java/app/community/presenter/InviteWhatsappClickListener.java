/*
 * Starts an invite-sharing flow. It shows the progress dialog and records the refer code on the
 * activity as activeTag. It then asks for a short dynamic link built from that code, and attaches
 * success and failure listeners that receive the same dialog and activity. The link request is
 * asynchronous, so the invite-click event below is logged before the link result arrives.
 */
package app.community.presenter;

import android.app.ProgressDialog;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Reflection;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

public final class InviteWhatsappClickListener implements View.OnClickListener {
    public final ProgressDialog progressDialog;
    public final CommunityPostActivity activity;

    @Override
    public final void onClick(View view) {
        ProgressDialog progressDialog = this.progressDialog;
        CommunityPostActivity activity = this.activity;
        progressDialog.show();
        // String.valueOf turns a null refer code into the text "null" instead of failing, and that
        // text is what is stored and passed to the link builder.
        String referCode = String.valueOf(activity.getPresenter().getReferCode());
        activity.activeTag = referCode;
        FirebaseDynamicLinks firebaseInstance = FirebaseDynamicLinks.getInstance();
        FirebaseDynamicLinksKt.shortLinkAsync(firebaseInstance, new ShortInviteLinkInitializer(referCode))
                .addOnSuccessListener(new ShareSuccessListener(progressDialog, activity))
                .addOnFailureListener(new WhatsAppShareFailureListener(progressDialog, "", activity));
        HashMap<String, Object> eventProperties = new HashMap<String, Object>();
        eventProperties.put("activity", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "COMPANY_POPUP_INVITE_WHATSAPP_CLICKED", eventProperties);
    }

    public InviteWhatsappClickListener(ProgressDialog progressDialog, CommunityPostActivity activity) {
        this.progressDialog = progressDialog;
        this.activity = activity;
    }
}
