/*
 * Kotlin function object run on a Firebase DynamicLink.Builder for shortLinkAsync. It sets the
 * deep link carrying the invite code and the short-link domain prefix. It then applies the
 * Android, Google Analytics and social meta tag initializers. The presenter is kept only to pass
 * to SocialMetaTagInitializer, which reads the preview image from the presenter's preferences.
 */
package app.contacts.listeners;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.dynamiclinks.DynamicLink;

public final class ShortLinkBuilderInitializer extends Lambda implements Function1 {
    public final String $inviteCode;
    public final ContactListPresenter referralManager;

    public ShortLinkBuilderInitializer(String inviteCode, ContactListPresenter contactListPresenter) {
        super(1);
        this.$inviteCode = inviteCode;
        this.referralManager = contactListPresenter;
    }

    @Override // n.q.b.Function1
    public Object invoke(Object obj) {
        DynamicLink.Builder shortLinkBuilder = (DynamicLink.Builder) obj;
        Intrinsics.checkNotNullParameter(shortLinkBuilder, "$this$shortLinkAsync");
        // The invite code is appended after "?" with no key and no encoding, so the code alone
        // forms the whole query string.
        shortLinkBuilder.setLink(Uri.parse("http://www.career-app.example/invite?" + this.$inviteCode));
        shortLinkBuilder.setDomainUriPrefix("https://links.career-app.example");
        // The two shared singleton initializers hold no state; only the social meta tag
        // initializer is created fresh, because it needs the presenter.
        FirebaseDynamicLinksKt.androidParameters(shortLinkBuilder, "com.belmetor.beltalix", AndroidParametersInitializer.INSTANCE);
        FirebaseDynamicLinksKt.googleAnalyticsParameters(shortLinkBuilder, GoogleAnalyticsParamsInitializer.INSTANCE);
        FirebaseDynamicLinksKt.socialMetaTagParameters(shortLinkBuilder, new SocialMetaTagInitializer(this.referralManager));
        return Unit.INSTANCE;
    }
}
