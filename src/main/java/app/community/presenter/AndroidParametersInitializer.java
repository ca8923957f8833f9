package app.community.presenter;

/**
 * Stateless callback, shared as a single instance; every builder passed in gets the same setting.
 */
public final class AndroidParametersInitializer extends n.q.c.l_2 implements n.q.b.l_2 {
    public static final AndroidParametersInitializer instance = new AndroidParametersInitializer();

    public AndroidParametersInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        j.j.d.t.a_2 builder = (j.j.d.t.a_2) obj;
        n.q.c.k_2.g(builder, "$this$androidParameters");
        // This is the only change made to the builder.
        builder.a(1);
        return n.k_2.a;
    }
}
