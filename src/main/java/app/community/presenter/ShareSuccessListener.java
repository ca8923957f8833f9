/*
 * Handles a successfully built Firebase short dynamic link. It hides the given progress dialog,
 * then sends a promotional text with the short link appended through an ACTION_SEND intent limited
 * to one messaging app's package. If that intent cannot be started, a toast tells the user the app
 * is not installed.
 */
package app.community.presenter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public final class ShareSuccessListener implements OnSuccessListener {
    public final ProgressDialog progressDialog;
    public final CommunityPostActivity activity;
    @Override
    public final void onSuccess(Object obj) {
        ProgressDialog progressDialog = this.progressDialog;
        CommunityPostActivity communityPostActivity = this.activity;
        // The cast requires that this listener is only registered on a task whose result is a
        // ShortDynamicLink.
        ShortDynamicLink shortDynamicLink = (ShortDynamicLink) obj;
        Uri component1 = shortDynamicLink.getShortLink();
        progressDialog.hide();
        // String.valueOf turns a null short link into the text "null" inside the message.
        String valueOf = String.valueOf(component1);
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("text/plain");
        // setPackage sends the intent to that one app only, so no chooser appears; when that app
        // is missing, startActivity throws and the catch below runs.
        share.setPackage("com.whatsapp");
        // fromHtml followed by toString turns any HTML markup or entities into plain text before
        // the text is sent.
        share.putExtra("android.intent.extra.TEXT", HtmlCompat.fromHtml("I am BUILDING MY PROFILE while answering fun and exciting quizzes on Jobnest app. You can too. Check it out! " + valueOf, HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
        try {
            communityPostActivity.startActivity(share);
        } catch (Exception e) {
            Toast.makeText(communityPostActivity, "Whatsapp is not installed on this device.", Toast.LENGTH_SHORT).show();
        }
    }

    public ShareSuccessListener(ProgressDialog progressDialog, CommunityPostActivity communityPostActivity) {
        this.progressDialog = progressDialog;
        this.activity = communityPostActivity;
    }
}
