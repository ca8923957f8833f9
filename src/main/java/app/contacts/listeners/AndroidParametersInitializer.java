/*
 * Kotlin function object that configures a Firebase Dynamic Links Android-parameters builder by
 * setting the minimum app version to 1. Its shared INSTANCE is passed to androidParameters when
 * the invite short link is built.
 */
package app.contacts.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.DynamicLink;

public final class AndroidParametersInitializer extends Lambda implements Function1 {
    public static final AndroidParametersInitializer INSTANCE = new AndroidParametersInitializer();

    public AndroidParametersInitializer() {
        super(1);
    }

    @Override // n.q.b.Function1
    public Object invoke(Object obj) {
        // The argument must be a DynamicLink.AndroidParameters.Builder; any other type fails this
        // cast with ClassCastException.
        DynamicLink.AndroidParameters.Builder androidParametersBuilder = (DynamicLink.AndroidParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(androidParametersBuilder, "$this$androidParameters");
        androidParametersBuilder.setMinimumVersion(1);
        return Unit.INSTANCE;
    }
}
