/*
 * Finishes a post share through WhatsApp when the short dynamic link cannot be made. It captures
 * the holder's share card, banner and footer into an image file and exposes it as a content URI.
 * It dismisses the progress dialog and puts back the answer that ShareClickListener hid, then
 * sends the image with a caption built from a stored template and the long link. Its inputs come
 * from ShareClickListener: the dialog, the post, the long link Ref, and the adapter's lastText and
 * lastPosition.
 */
package app.community.poll.adapter;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;

import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.gson.Gson;

import java.io.File;

import app.community.holder.PostViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class WhatsAppShareFailureListener implements OnFailureListener {
    public final PostAdapter adapter;
    public final PostViewHolder holder;
    public final ProgressDialog progressDialog;
    public final CommunityPost communityPost;
    public final Ref.ObjectRef postShareLink;

    public WhatsAppShareFailureListener(PostAdapter postAdapter, PostViewHolder postViewHolder, ProgressDialog progressDialog, CommunityPost communityPost, Ref.ObjectRef postShareLink) {
        this.adapter = postAdapter;
        this.holder = postViewHolder;
        this.progressDialog = progressDialog;
        this.communityPost = communityPost;
        this.postShareLink = postShareLink;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        PostAdapter postAdapter = this.adapter;
        PostViewHolder postViewHolder = this.holder;
        ProgressDialog progressDialog = this.progressDialog;
        CommunityPost communityPost = this.communityPost;
        Ref.ObjectRef postShareLink = this.postShareLink;
        // Runs before notifyItemChanged below, so the file is made from the card as it is now,
        // with the banner that ShareClickListener made visible.
        File saveCardAsImage = postAdapter.saveCardAsImage(postViewHolder.shareCard, postViewHolder.shareBanner, postViewHolder.shareFooter);
        // FileProvider turns the file into a content URI under this authority, which must match a
        // provider the app declares, so that WhatsApp can read the image.
        Uri uriForFile = FileProvider.getUriForFile(postAdapter.context, "com.belmetor.beltalix.provider", saveCardAsImage);
        progressDialog.dismiss();
        // The answer goes back to the post at lastPosition in the adapter's posts list, not to
        // this listener's post object.
        int sharedPosition = postAdapter.lastPosition;
        communityPost.getUser_answer();
        postAdapter.posts.get(sharedPosition).setUser_answer(postAdapter.lastText);
        // Cleared once restored, as ShareClickListener only saves a non-empty answer.
        postAdapter.lastText = "";
        postAdapter.notifyItemChanged(sharedPosition);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.setType("image/*");
        // The intent is limited to WhatsApp; when it is not installed, startActivity throws
        // ActivityNotFoundException and the toast below is shown.
        intent.setPackage("com.whatsapp");
        SharedPreferences sharedPreferences = postAdapter.getPrefs().prefs;
        KClass kClass = Reflection.getOrCreateKotlinClass(String.class);
        String str = "";
        int i2 = -1;
        float f = -1.0f;
        long j2 = 0;
        boolean z = false;
        String obj;
        // kClass is String, so this branch reads the caption template with getString; the other
        // branches convert other preference types, and any unlisted type throws
        // UnsupportedOperationException.
        if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(String.class))) {
            obj = sharedPreferences.getString("COMMUNITY_SHARE_TEXT", str);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(int.class))) {
            obj = (String) (Object) Integer.valueOf(sharedPreferences.getInt("COMMUNITY_SHARE_TEXT", i2));
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
            obj = (String) (Object) Boolean.valueOf(sharedPreferences.getBoolean("COMMUNITY_SHARE_TEXT", z));
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(float.class))) {
            obj = (String) (Object) Float.valueOf(sharedPreferences.getFloat("COMMUNITY_SHARE_TEXT", f));
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(long.class))) {
            obj = (String) (Object) Long.valueOf(sharedPreferences.getLong("COMMUNITY_SHARE_TEXT", j2));
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            obj = (String) (Object) new Gson().fromJson(sharedPreferences.getString("COMMUNITY_SHARE_TEXT", null), NewCourse.class);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            obj = (String) (Object) new Gson().fromJson(sharedPreferences.getString("COMMUNITY_SHARE_TEXT", null), UserResponse.class);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            obj = (String) (Object) new Gson().fromJson(sharedPreferences.getString("COMMUNITY_SHARE_TEXT", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            obj = (String) (Object) new Gson().fromJson(sharedPreferences.getString("COMMUNITY_SHARE_TEXT", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(kClass, InAppMessage.class)) {
            obj = (String) (Object) new Gson().fromJson(sharedPreferences.getString("COMMUNITY_SHARE_TEXT", null), InAppMessage.class);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(JobformData.class))) {
            obj = (String) (Object) new Gson().fromJson(sharedPreferences.getString("COMMUNITY_SHARE_TEXT", null), JobformData.class);
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        // Three placeholders are replaced before HTML parsing: X-POSTUSERNAME-X by the post's
        // name, X-BREAKLINE-X by <br></br>, and X-LINK-X by </br> plus the long link. For example,
        // "By X-POSTUSERNAME-XX-BREAKLINE-XX-LINK-X" with the name "N" becomes "By
        // N<br></br></br>" followed by the link, which shows as "By N", line breaks, then the
        // link.
        String obj2 = HtmlCompat.fromHtml(obj != null ? StringsKt.replace(StringsKt.replace(StringsKt.replace(obj, "X-POSTUSERNAME-X", communityPost.getName(), false), "X-BREAKLINE-X", "<br></br>", false), "X-LINK-X", "</br>" + ((String) postShareLink.element), false) : str, 0).toString();
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        intent.putExtra("android.intent.extra.TEXT", obj2);
        try {
            // With a null context nothing is launched and no toast appears.
            Context context = postAdapter.context;
            if (context != null) {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(postAdapter.context, "Whatsapp is not installed on this device.", Toast.LENGTH_SHORT).show();
        }
    }
}
