package app.community.presenter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import n.q.c.Intrinsics;
import n.q.c.ObjectRef;

import java.io.File;

/**
 * Once a short link is built, shares the profile text, the link and a screenshot.
 */
public final class ShareLinkSuccessListener implements OnSuccessListener {
    public final CommunityProfileActivity activity;
    public final ProgressDialog progressDialog;
    public final ObjectRef shareLink;
    public final ObjectRef shareText;

    public ShareLinkSuccessListener(ProgressDialog progressDialog, ObjectRef objectRef, CommunityProfileActivity communityProfileActivity, ObjectRef objectRef2) {
        this.progressDialog = progressDialog;
        this.shareLink = objectRef;
        this.activity = communityProfileActivity;
        this.shareText = objectRef2;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        j.j.d.t.g_2 shortLinkResult = (j.j.d.t.g_2) obj;
        int count = CommunityProfileActivity.DEFAULT_COUNT;
        Intrinsics.g(this.progressDialog, "$progressDialog");
        Intrinsics.g(this.shareLink, "$dlink");
        Intrinsics.g(this.activity, "this$0");
        Intrinsics.g(this.shareText, "$text_for_share");
        Intrinsics.f(shortLinkResult, "(shortLink, flowchartLink)");
        Intrinsics.h(shortLinkResult, "$this$component1");
        Uri shortUri = ((j.j.d.t.h.j_2) shortLinkResult).a;
        Intrinsics.h(shortLinkResult, "$this$component2");
        this.progressDialog.hide();
        // The short link is written back into the shared holder. A null URI becomes the string
        // "null".
        this.shareLink.a = String.valueOf(shortUri);
        File saveProfileScreenshot = this.activity.saveProfileScreenshot();
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        Uri uriForFile = FileProvider.getUriForFile(this.activity, "com.belmetor.beltalix.provider", saveProfileScreenshot);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // Text and link are joined with no separator, so shareText must end with its own space or
        // newline.
        intent.putExtra("android.intent.extra.TEXT", ((String) this.shareText.a) + ((String) this.shareLink.a));
        intent.setType("text/plain");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        this.activity.startActivity(intent);
    }
}
