package app.contacts.listeners;

import n.Unit;
import n.q.b.Function1;
import n.q.c.Intrinsics;
import n.q.c.Lambda;

import j.j.d.t.c;

/**
 * Stateless shared instance. It tags every invite link with fixed UTM values.
 */
public final class GoogleAnalyticsParamsInitializer extends Lambda implements Function1 {
    public static final GoogleAnalyticsParamsInitializer INSTANCE = new GoogleAnalyticsParamsInitializer();

    public GoogleAnalyticsParamsInitializer() {
        super(1);
    }

    @Override // n.q.b.Function1
    public Object invoke(Object obj) {
        c googleAnalyticsParametersBuilder = (c) obj;
        Intrinsics.g(googleAnalyticsParametersBuilder, "$this$googleAnalyticsParameters");
        // Changing these values changes how installs from these links are attributed in analytics.
        googleAnalyticsParametersBuilder.a.putString("utm_source", "magi_resume");
        googleAnalyticsParametersBuilder.a.putString("utm_medium", "referral");
        googleAnalyticsParametersBuilder.a.putString("utm_campaign", "magi_firebase");
        return Unit.INSTANCE;
    }
}
