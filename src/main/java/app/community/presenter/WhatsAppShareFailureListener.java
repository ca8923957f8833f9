/*
 * Used as a fallback when a task fails: it shares a fixed promotional message with the given link
 * straight to WhatsApp. The exception itself is not used.
 */
package app.community.presenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.google.android.gms.tasks.OnFailureListener;

public final class WhatsAppShareFailureListener implements OnFailureListener {
    public final ProgressDialog progressDialog;
    public final String shareLink;
    public final CommunityPostActivity activity;

    public WhatsAppShareFailureListener(ProgressDialog progressDialog, String shareLink, CommunityPostActivity communityPostActivity) {
        this.progressDialog = progressDialog;
        this.shareLink = shareLink;
        this.activity = communityPostActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        Activity context = this.activity;
        // The progress dialog is hidden before the share starts, so it never stays over the share
        // sheet.
        this.progressDialog.hide();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // Targeting the WhatsApp package skips the system chooser, so only that app can take the
        // intent.
        intent.setPackage("com.whatsapp");
        // fromHtml with flag 0 turns any HTML in the text into plain characters before it is sent.
        intent.putExtra("android.intent.extra.TEXT",
                HtmlCompat.fromHtml("I am BUILDING MY PROFILE while answering fun and exciting quizzes on Skillnest app. You can too. Check it out! "
                        + this.shareLink, 0).toString());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles the intent, a toast takes the place of the share.
            Toast.makeText(context, "Whatsapp is not installed on this device.", Toast.LENGTH_SHORT).show();
        }
    }
}
