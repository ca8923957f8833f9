package app.community;

import com.belmetor.beltalix.localStorage.AbleJobDatabase;

public final class JobStorage$DatabaseLazy extends n.q.c.l_2 implements n.q.b.a_2 {
    public final e.a.e.a_2 $this_inject;
    public final n.q.b.a_2 $this_null$inlined;

    @Override
    public final Object invoke() {
        // Resolves AbleJobDatabase from the component's Koin, using an empty name and the
        // parameters stored at construction.
        e.a.a.c koin = this.$this_inject.getKoin();
        n.q.b.a_2 parameters = this.$this_null$inlined;
        return koin.a.c(new e.a.a.a.g_2("", n.q.c.u_2.a(AbleJobDatabase.class), null, parameters));
    }

    /**
     * name and koinParamsHolder are not kept. Only the component and parameters affect invoke.
     */
    public JobStorage$DatabaseLazy(e.a.e.a_2 koinComponent, String name, e.a.a.h.a_2 koinParamsHolder, n.q.b.a_2 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$this_null$inlined = parameters;
    }
}
