package app.contacts.listeners;

import n.Unit;
import n.q.b.Function1;
import n.q.c.Intrinsics;
import n.q.c.Lambda;

import j.j.d.t.a_2;

/**
 * Stateless, so one shared instance serves every short-link build.
 */
public final class AndroidParametersInitializer extends Lambda implements Function1 {
    public static final AndroidParametersInitializer INSTANCE = new AndroidParametersInitializer();

    public AndroidParametersInitializer() {
        super(1);
    }

    @Override // n.q.b.Function1
    public Object invoke(Object obj) {
        a_2 androidParametersBuilder = (a_2) obj;
        Intrinsics.g(androidParametersBuilder, "$this$androidParameters");
        androidParametersBuilder.a(1);
        return Unit.INSTANCE;
    }
}
