/*
 * Kotlin one-argument lambda, shared as a single INSTANCE, that configures a Firebase Dynamic
 * Links Android parameters builder by setting its minimum version to 1 and returning Unit.
 */
package app.community.poll.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.dynamiclinks.DynamicLink;

public final class AndroidParamsInitializer extends Lambda implements Function1 {
    public static final AndroidParamsInitializer INSTANCE = new AndroidParamsInitializer();

    public AndroidParamsInitializer() {
        // The 1 passed to Lambda is the function's arity, matching the single builder argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        DynamicLink.AndroidParameters.Builder androidParameters = (DynamicLink.AndroidParameters.Builder) o;
        Intrinsics.checkNotNullParameter(androidParameters, "$this$androidParameters");
        androidParameters.setMinimumVersion(1);
        return Unit.INSTANCE;
    }
}
