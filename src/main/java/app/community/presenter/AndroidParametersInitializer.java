/*
 * Kotlin function object used as the androidParameters configuration block of a Firebase dynamic
 * link; its one shared instance is passed in by ShortInviteLinkInitializer.
 */
package app.community.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.dynamiclinks.DynamicLink;

public final class AndroidParametersInitializer extends Lambda implements Function1 {
    public static final AndroidParametersInitializer instance = new AndroidParametersInitializer();

    public AndroidParametersInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$androidParameters");
        // A minimum version code of 1 means any installed build with version code 1 or higher
        // meets the requirement.
        builder.setMinimumVersion(1);
        return Unit.INSTANCE;
    }
}
