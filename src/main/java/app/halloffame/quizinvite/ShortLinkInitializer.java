/*
 * Singleton one-argument lambda that fills the main dynamic link builder. It sets the deep link
 * and the domain prefix, then runs the Android, analytics and social meta tag blocks, each held by
 * its own singleton initializer.
 */
package app.halloffame.quizinvite;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

public final class ShortLinkInitializer extends Lambda implements Function1 {
    public static final ShortLinkInitializer INSTANCE = new ShortLinkInitializer();

    public ShortLinkInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DynamicLink.Builder builder = (DynamicLink.Builder) obj;
        builder.setLink(Uri.parse("https://site.example/community_share"));
        builder.setDomainUriPrefix("https://links.example");
        // The package name given here names the Android app that opens the link;
        // AndroidParamsInitializer then sets its minimum version.
        FirebaseDynamicLinksKt.androidParameters(builder, "com.belmetor.beltalix", AndroidParamsInitializer.INSTANCE);
        FirebaseDynamicLinksKt.googleAnalyticsParameters(builder, GoogleAnalyticsParamsInitializer.INSTANCE);
        FirebaseDynamicLinksKt.socialMetaTagParameters(builder, SocialMetaTagInitializer.INSTANCE);
        return Unit.INSTANCE;
    }
}
