package app.halloffame.quizinvite;

import j.j.d.t.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applied to the package-specific builder set up in ShortLinkInitializer. The single value 1 is
 * all it configures.
 */
public final class AndroidParamsInitializer extends Lambda implements Function1 {
    public static final AndroidParamsInitializer INSTANCE = new AndroidParamsInitializer();

    public AndroidParamsInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        a_2 builder = (a_2) obj;
        builder.a(1);
        return Unit.INSTANCE;
    }
}
