package app.community.presenter;

import android.net.Uri;

/**
 * Configures a short invite link for the given invite code.
 */
public final class ShortInviteLinkInitializer extends n.q.c.l_2 implements n.q.b.l_2 {
    public final String inviteCode;

    public ShortInviteLinkInitializer(String str) {
        super(1);
        this.inviteCode = str;
    }

    @Override
    public Object invoke(Object obj) {
        j.j.d.t.b builder = (j.j.d.t.b) obj;
        n.q.c.k_2.g(builder, "$this$shortLinkAsync");
        // The code is appended unencoded as the whole query. For example, "AB12" gives
        // ".../invite?AB12".
        builder.b(Uri.parse("https://sample-app.example/invite?" + this.inviteCode));
        builder.a("https://links.sample-app.example");
        j.j.a.f.a_2.m(builder, "com.belmetor.beltalix", AndroidParametersInitializer.instance);
        return n.k_2.a;
    }
}
