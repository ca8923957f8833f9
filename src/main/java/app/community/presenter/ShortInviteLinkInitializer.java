/*
 * Configuration block for building a short Firebase dynamic invite link. It sets the deep link
 * carrying the invite code, the link domain prefix, and Android parameters for the app's package
 * through AndroidParametersInitializer.
 */
package app.community.presenter;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

public final class ShortInviteLinkInitializer extends Lambda implements Function1 {
    public final String inviteCode;

    public ShortInviteLinkInitializer(String inviteCode) {
        super(1);
        this.inviteCode = inviteCode;
    }

    @Override
    public Object invoke(Object obj) {
        DynamicLink.Builder builder = (DynamicLink.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$shortLinkAsync");
        // The invite code is appended directly after "?" as the whole query string, e.g. code abc
        // gives a query of abc.
        builder.setLink(Uri.parse("https://sample-app.example/invite?" + this.inviteCode));
        builder.setDomainUriPrefix("https://links.sample-app.example");
        FirebaseDynamicLinksKt.androidParameters(builder, "com.belmetor.beltalix", AndroidParametersInitializer.instance);
        return Unit.INSTANCE;
    }
}
