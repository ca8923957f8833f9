package app.halloffame.quizinvite;

import android.net.Uri;

import j.j.d.t.b;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShortLinkInitializer extends Lambda implements Function1 {
    public static final ShortLinkInitializer INSTANCE = new ShortLinkInitializer();

    public ShortLinkInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Every link points at the same target URI under one fixed domain. The three helpers then
        // apply the app package string, UTM and meta settings.
        b builder = (b) obj;
        builder.b(Uri.parse("https://site.example/community_share"));
        builder.a("https://links.example");
        j.j.a.f.a_2.m(builder, "com.belmetor.beltalix", AndroidParamsInitializer.INSTANCE);
        j.j.a.f.a_2.a0(builder, GoogleAnalyticsParamsInitializer.INSTANCE);
        j.j.a.f.a_2.I0(builder, SocialMetaTagInitializer.INSTANCE);
        return Unit.INSTANCE;
    }
}
