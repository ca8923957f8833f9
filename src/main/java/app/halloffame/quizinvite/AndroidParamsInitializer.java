/*
 * Singleton Kotlin one-argument lambda used as the Android-parameters block of the dynamic link
 * builder; it sets the minimum app version and returns Unit.
 */
package app.halloffame.quizinvite;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AndroidParamsInitializer extends Lambda implements Function1 {
    public static final AndroidParamsInitializer INSTANCE = new AndroidParamsInitializer();

    public AndroidParamsInitializer() {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument, the builder.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) obj;
        builder.setMinimumVersion(1);
        return Unit.INSTANCE;
    }
}
