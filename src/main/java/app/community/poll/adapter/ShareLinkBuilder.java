package app.community.poll.adapter;

import android.net.Uri;

import com.belmetor.beltalix.data.model.CommunityPost;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Builds the short link of a shared feed post: the post's page, with the sharer's code when the
 * screen gives one, opening in the app on Android.
 */
public final class ShareLinkBuilder extends Lambda implements Function1 {
    public final CommunityPost post;
    public final ObjectRef shareData;

    public ShareLinkBuilder(CommunityPost post, ObjectRef shareData) {
        super(1);
        this.post = post;
        this.shareData = shareData;
    }

    @Override
    public Object invoke(Object o) {
        DynamicLink.Builder builder = (DynamicLink.Builder) o;
        String link = "https://site.example/post?" + post.getId();
        if (shareData.element != null && String.valueOf(shareData.element).length() != 0) {
            link += "&refer=" + Uri.encode(String.valueOf(shareData.element));
        }
        builder.setLink(Uri.parse(link));
        builder.setDomainUriPrefix("https://links.example");
        FirebaseDynamicLinksKt.androidParameters(builder, "com.belmetor.beltalix", AndroidParamsInitializer.INSTANCE);
        return Unit.INSTANCE;
    }
}
