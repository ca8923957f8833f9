package app.contacts.listeners;

import android.net.Uri;

import n.Unit;
import n.q.b.Function1;
import n.q.c.Intrinsics;
import n.q.c.Lambda;

import j.j.a.f.a_2;
import j.j.d.t.b;

/**
 * Builds the invite short link from the invite code and attaches the Android, analytics and
 * preview settings.
 */
public final class ShortLinkBuilderInitializer extends Lambda implements Function1 {
    public final String $inviteCode;
    public final ContactListPresenter referralManager;

    public ShortLinkBuilderInitializer(String inviteCode, ContactListPresenter contactListPresenter) {
        super(1);
        this.$inviteCode = inviteCode;
        this.referralManager = contactListPresenter;
    }

    @Override // n.q.b.Function1
    public Object invoke(Object obj) {
        b shortLinkBuilder = (b) obj;
        Intrinsics.g(shortLinkBuilder, "$this$shortLinkAsync");
        // The code is appended as a raw query string, not as a key=value pair. For example, code
        // AB12 gives invite?AB12.
        shortLinkBuilder.b(Uri.parse("http://www.career-app.example/invite?" + this.$inviteCode));
        shortLinkBuilder.a("https://links.career-app.example");
        // This package name is the app that opens the link.
        a_2.m(shortLinkBuilder, "com.belmetor.beltalix", AndroidParametersInitializer.INSTANCE);
        a_2.a0(shortLinkBuilder, GoogleAnalyticsParamsInitializer.INSTANCE);
        a_2.I0(shortLinkBuilder, new SocialMetaTagInitializer(this.referralManager));
        return Unit.INSTANCE;
    }
}
