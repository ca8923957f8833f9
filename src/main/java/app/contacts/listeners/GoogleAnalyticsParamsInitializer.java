/*
 * Kotlin function object that fills a Firebase Dynamic Links Google Analytics parameters builder
 * with fixed source, medium and campaign values. Its shared INSTANCE is applied whenever the
 * invite short link is built, so every link carries the same tags.
 */
package app.contacts.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.DynamicLink;

public final class GoogleAnalyticsParamsInitializer extends Lambda implements Function1 {
    public static final GoogleAnalyticsParamsInitializer INSTANCE = new GoogleAnalyticsParamsInitializer();

    public GoogleAnalyticsParamsInitializer() {
        super(1);
    }

    @Override // n.q.b.Function1
    public Object invoke(Object obj) {
        // Any argument that is not this builder type fails the cast with ClassCastException.
        DynamicLink.GoogleAnalyticsParameters.Builder googleAnalyticsParametersBuilder = (DynamicLink.GoogleAnalyticsParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(googleAnalyticsParametersBuilder, "$this$googleAnalyticsParameters");
        googleAnalyticsParametersBuilder.setSource( "magi_resume");
        googleAnalyticsParametersBuilder.setMedium( "referral");
        googleAnalyticsParametersBuilder.setCampaign( "magi_firebase");
        return Unit.INSTANCE;
    }
}
