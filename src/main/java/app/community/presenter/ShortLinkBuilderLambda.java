/*
 * Kotlin one-argument function that configures a Firebase DynamicLink.Builder. It sets the deep
 * link from the shared string reference and the domain prefix, adds Android parameters for the app
 * package and returns Unit. The ObjectRef is read only when invoke runs, so the link used is
 * whatever the reference holds at that moment.
 */
package app.community.presenter;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

public final class ShortLinkBuilderLambda extends Lambda implements Function1 {
    public final ObjectRef<String> link;

    public ShortLinkBuilderLambda(ObjectRef<String> link) {
        // Passes an arity of 1 to the Kotlin Lambda base, matching the single builder argument.
        super(1);
        this.link = link;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast without a check, so anything other than a DynamicLink.Builder
        // throws ClassCastException.
        DynamicLink.Builder builder = (DynamicLink.Builder) o;
        // link.element must be non-null, because Uri.parse throws on null.
        builder.setLink(Uri.parse(link.element));
        builder.setDomainUriPrefix("https://links.example");
        // Open links with this app on Android
        FirebaseDynamicLinksKt.androidParameters(builder, "com.belmetor.beltalix", AndroidParamsInitializer.INSTANCE);
        return Unit.INSTANCE;
    }
}
