/*
 * Starts sharing a community post when its share control is tapped. It stores the user's answer in
 * the adapter's lastText and the row in lastPosition, shows a progress dialog and the share
 * banner, then asks Firebase Dynamic Links for a short link. SharePostSuccessListener or
 * WhatsAppShareFailureListener finishes the share, and the failure path falls back to a long link
 * built here. Two analytics events are sent at once, without waiting for the link.
 */
package app.community.poll.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.UserResponse;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.HashMap;
import java.util.Objects;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PostViewHolder;
import kotlin.jvm.internal.Ref;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

public final class ShareClickListener implements View.OnClickListener {
    public final CommunityPost communityPost;
    public final PostAdapter adapter;
    public final int position;
    public final PostViewHolder holder;

    public ShareClickListener(CommunityPost communityPost, PostAdapter postAdapter, int position, PostViewHolder postViewHolder) {
        this.communityPost = communityPost;
        this.adapter = postAdapter;
        this.position = position;
        this.holder = postViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommunityPost communityPost = this.communityPost;
        PostAdapter postAdapter = this.adapter;
        int position = this.position;
        PostViewHolder postViewHolder = this.holder;
        // The answer is hidden while the card image is captured and restored by the share listeners
        String user_answer = communityPost.getUser_answer();
        if (user_answer != null && user_answer.length() != 0) {
            String.valueOf(communityPost.getUser_answer());
            // For an answer of "B" on row 3, lastText becomes "B", the post's answer becomes
            // empty, and row 3 is redrawn without it.
            postAdapter.lastText = String.valueOf(communityPost.getUser_answer());
            communityPost.setUser_answer("");
            postAdapter.notifyItemChanged(position);
        }
        // Set even when no answer was saved; the failure listener restores lastText at this
        // position and then clears lastText.
        postAdapter.lastPosition = position;
        // Wrapped in a Ref so both result listeners read the same long link, which is built from
        // the post id with the app's package as the apn parameter.
        Ref.ObjectRef postShareLink = new Ref.ObjectRef<>();
        postShareLink.element = "https://share.example/?link=https://site.example/post?" + communityPost.getId()
                + "&apn=com.belmetor.beltalix";
        // The failure listener dismisses this dialog after it has captured the card.
        ProgressDialog progressDialog = new ProgressDialog(postAdapter.context);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Loading ...");
        progressDialog.show();
        postViewHolder.shareBanner.setVisibility(View.VISIBLE);
        Ref.ObjectRef shareData = new Ref.ObjectRef<>();
        PostAdapter.AdapterCallback adapterCallback = postAdapter.callback;
        // Null when the adapter has no callback; it is handed to ShareLinkBuilder together with
        // the post.
        shareData.element = adapterCallback != null ? adapterCallback.currentUserId() : null;
        FirebaseDynamicLinks firebaseDynamicLinks = FirebaseDynamicLinks.getInstance();
        // These calls return at once; one of the two listeners runs later with the link result.
        FirebaseDynamicLinksKt.shortLinkAsync(firebaseDynamicLinks, new ShareLinkBuilder(communityPost, shareData))
                .addOnSuccessListener(new SharePostSuccessListener(progressDialog, postAdapter, postViewHolder, postShareLink, communityPost))
                .addOnFailureListener(new WhatsAppShareFailureListener(postAdapter, postViewHolder, progressDialog, communityPost, postShareLink));
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("topic", communityPost.getTitle());
        hashMap.put("post_id", String.valueOf(communityPost.getId()));
        hashMap.put("skill", communityPost.getSkills());
        hashMap.put("difficulty", communityPost.getDifficulty());
        Context context = postAdapter.context;
        hashMap.put("activity", context != null ? context.getClass().getSimpleName() : null);
        DeeplinkNudgeManager.INSTANCE.trackEvent(postAdapter.context, "POST_WHATSAPP_SHARE_CLICKED", hashMap);
        // These keys overwrite values in the adapter's shared extras map, so later events sent
        // with extras, such as the comment click, carry this post's data until they are
        // overwritten.
        postAdapter.extras.put("user_id", communityPost.getUser());
        postAdapter.extras.put("topic", communityPost.getTitle());
        postAdapter.extras.put("post_id", String.valueOf(communityPost.getId()));
        // Throws NullPointerException when the adapter's context is null.
        postAdapter.extras.put("activity", Objects.requireNonNull(postAdapter.context != null ? postAdapter.context.getClass().getSimpleName() : null));
        UserResponse userData = postAdapter.getPrefs().getUserData();
        postAdapter.extras.put("viewer_img", userData != null ? userData.getProfileImage() : null);
        postAdapter.extras.put("skill", communityPost.getSkills());
        postAdapter.extras.put("difficulty", communityPost.getDifficulty());
        DeeplinkNudgeManager.INSTANCE.trackEvent(postAdapter.context, "SHARE_POPUP_CLICKED", postAdapter.extras);
    }
}
