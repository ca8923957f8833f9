/*
 * Fallback for sharing a profile from CommunityProfileActivity when a Play services task fails.
 * Instead of stopping, it hides the progress dialog, saves a screenshot of the profile, and starts
 * an ACTION_SEND intent. The intent carries the screenshot plus the share text joined with the
 * link already held in the dlink box. The exception itself is not inspected.
 */
package app.community.presenter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ShareFailureListener implements OnFailureListener {
    public final CommunityProfileActivity activity;
    /**
     * Kotlin Ref boxes shared with the code that started the task; their element values are read
     * when the failure arrives, not at construction.
     */
    public final ObjectRef dlink;
    public final ProgressDialog progressDialog;
    public final ObjectRef textForShare;

    public ShareFailureListener(ProgressDialog progressDialog, CommunityProfileActivity communityProfileActivity, ObjectRef textForShare, ObjectRef dlink) {
        this.progressDialog = progressDialog;
        this.activity = communityProfileActivity;
        this.textForShare = textForShare;
        this.dlink = dlink;
    }

    @Override
    public final void onFailure(Exception exc) {
        CommunityProfileActivity communityProfileActivity = this.activity;
        Intrinsics.checkNotNullParameter(this.progressDialog, "$progressDialog");
        Intrinsics.checkNotNullParameter(communityProfileActivity, "this$0");
        Intrinsics.checkNotNullParameter(this.textForShare, "$text_for_share");
        Intrinsics.checkNotNullParameter(this.dlink, "$dlink");
        this.progressDialog.hide();
        // The authority string must match a FileProvider declared in the app's manifest, and the
        // screenshot file must lie in one of its configured paths, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(communityProfileActivity, "com.belmetor.beltalix.provider", communityProfileActivity.saveProfileScreenshot());
        String shareText = (String) this.textForShare.element;
        String deepLink = (String) this.dlink.element;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // The two parts are joined with no separator, e.g. "See my profile " and "abc" become "See
        // my profile abc"; a null element becomes the text "null".
        intent.putExtra("android.intent.extra.TEXT", shareText + deepLink);
        intent.setType("text/plain");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", uri);
        communityProfileActivity.startActivity(intent);
    }
}
