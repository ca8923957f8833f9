/*
 * Finishes sharing a quiz post once a Firebase short dynamic link has been built. It renders the
 * post card to an image file, exposes that file through a FileProvider and sends it to WhatsApp
 * with a message and the link. It also stores the short link in a shared ref and puts the
 * adapter's saved answer text back on the post at lastPosition before redrawing that row. If
 * starting the share throws, a toast reports that WhatsApp is missing.
 */
package app.community.poll.adapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;

import com.belmetor.beltalix.data.model.CommunityPost;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.io.File;

import app.community.holder.PostViewHolder;
import kotlin.jvm.internal.Ref;

public final class SharePostSuccessListener implements OnSuccessListener {

    public final ProgressDialog progressDialog;
    public final PostAdapter adapter;
    public final PostViewHolder holder;
    public final Ref.ObjectRef shareLink;
    public final CommunityPost post;

    public SharePostSuccessListener(ProgressDialog progressDialog1, PostAdapter postAdapter,
             PostViewHolder postViewHolder, Ref.ObjectRef str, CommunityPost communityPost
    ) {
        this.progressDialog = progressDialog1;
        this.adapter = postAdapter;
        this.holder = postViewHolder;
        this.shareLink = str;
        this.post = communityPost;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The task result is cast to ShortDynamicLink; any other type throws ClassCastException
        // before the dialog is dismissed.
        ShortDynamicLink link = (ShortDynamicLink) obj;
        Uri shortLink = link.getShortLink();
        // Dismiss the progress dialog before the image is rendered and the share screen opens.
        progressDialog.dismiss();
        // Render the post as an image and share it together with the link via WhatsApp
        File file = adapter.saveCardAsImage(holder.shareCard, holder.shareBanner, holder.shareFooter);
        // The authority must match the FileProvider declared for the app, or getUriForFile throws.
        Uri uriForFile = FileProvider.getUriForFile(adapter.context, "com.belmetor.beltalix.provider", file);
        // Written to the shared ref so the caller's copy of the link holds the short link.
        shareLink.element = String.valueOf(shortLink);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.setType("image/*");
        intent.setPackage("com.whatsapp");
        String skills = post.getSkills();
        String message;
        // With skills null or "", the message leaves out the "on <skills>" part; otherwise the
        // skills go before the author's name.
        if (skills == null || skills.length() == 0) {
            message = "Check out this interesting Quiz by " + post.getName()
                    + " on the Able app. Join the app for many more quizzes and enhance your skills.\n";
        } else {
            message = "Check out this interesting Quiz on " + post.getSkills() + " by " + post.getName()
                    + " on the Able app. Join the app for many more quizzes and enhance your skills.\n";
        }
        // Converts the message and link from HTML to plain text, so any markup in the name or
        // skills is stripped.
        String text = HtmlCompat.fromHtml(message + shareLink.element, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        intent.putExtra("android.intent.extra.TEXT", text);
        int position = adapter.lastPosition;
        post.getUser_answer();
        // Restores the answer on the post at lastPosition, which need not be the post being
        // shared.
        adapter.posts.get(position).setUser_answer(adapter.lastText);
        // Cleared once restored, as ShareClickListener only saves a non-empty answer.
        adapter.lastText = "";
        adapter.notifyItemChanged(position);
        try {
            adapter.context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(adapter.context, "Whatsapp is not installed on this device.", Toast.LENGTH_SHORT).show();
        }
    }
}
