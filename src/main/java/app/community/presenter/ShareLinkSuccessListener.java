/*
 * Finishes a profile share once a short dynamic link has been built. It hides the progress dialog
 * and writes the link into a shared holder. It then saves a profile screenshot, wraps it in a
 * content URI and starts a send intent carrying the share text plus link and the image.
 */
package app.community.presenter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.File;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public final class ShareLinkSuccessListener implements OnSuccessListener {
    public final CommunityProfileActivity activity;
    public final ProgressDialog progressDialog;
    /**
     * Shared holder whose element is replaced with the short link's string form before the message
     * is assembled.
     */
    public final ObjectRef shareLink;
    public final ObjectRef shareText;

    public ShareLinkSuccessListener(ProgressDialog progressDialog, ObjectRef shareLink, CommunityProfileActivity communityProfileActivity, ObjectRef shareText) {
        this.progressDialog = progressDialog;
        this.shareLink = shareLink;
        this.activity = communityProfileActivity;
        this.shareText = shareText;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ShortDynamicLink shortLinkResult = (ShortDynamicLink) obj;
        Intrinsics.checkNotNullParameter(this.progressDialog, "$progressDialog");
        Intrinsics.checkNotNullParameter(this.shareLink, "$dlink");
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.shareText, "$text_for_share");
        Intrinsics.checkNotNullExpressionValue(shortLinkResult, "(shortLink, flowchartLink)");
        Intrinsics.checkNotNullParameter(shortLinkResult, "$this$component1");
        // Only the short link is used from the result.
        Uri shortUri = ((ShortDynamicLink) shortLinkResult).getShortLink();
        Intrinsics.checkNotNullParameter(shortLinkResult, "$this$component2");
        this.progressDialog.hide();
        // A null short link becomes the text "null", which is then appended to the message.
        this.shareLink.element = String.valueOf(shortUri);
        File saveProfileScreenshot = this.activity.saveProfileScreenshot();
        // FileProvider throws IllegalArgumentException if the file lies outside the paths
        // configured for that authority.
        Uri uriForFile = FileProvider.getUriForFile(this.activity, "com.belmetor.beltalix.provider", saveProfileScreenshot);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // Text and link are joined with no separator, so any spacing must end the share text.
        intent.putExtra("android.intent.extra.TEXT", ((String) this.shareText.element) + ((String) this.shareLink.element));
        intent.setType("text/plain");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        // Started directly without a chooser. If no installed app handles the send action,
        // startActivity throws ActivityNotFoundException.
        this.activity.startActivity(intent);
    }
}
