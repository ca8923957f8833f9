package app.community.presenter;

import android.net.Uri;

import n.Unit;
import n.q.b.Function1;
import n.q.c.Lambda;

public final class ShortLinkBuilderLambda extends Lambda implements Function1 {
    public final n.q.c.t_2<String> link;

    public ShortLinkBuilderLambda(n.q.c.t_2<String> link) {
        super(1);
        this.link = link;
    }

    @Override
    public Object invoke(Object o) {
        j.j.d.t.b builder = (j.j.d.t.b) o;
        // link.a must be non-null, because Uri.parse throws on null.
        builder.b(Uri.parse(link.a));
        builder.a("https://links.example");
        // Open links with this app on Android
        j.j.a.f.a_2.m(builder, "com.belmetor.beltalix", AndroidParamsInitializer.INSTANCE);
        // Returns Unit because Function1 must produce a result.
        return Unit.INSTANCE;
    }
}
