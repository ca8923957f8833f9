/*
 * Singleton one-argument lambda used as the analytics block of the dynamic link builder; it tags
 * each generated link with fixed source, medium and campaign values, so that opens of these links
 * carry the quiz-invite source, medium and campaign values.
 */
package app.halloffame.quizinvite;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoogleAnalyticsParamsInitializer extends Lambda implements Function1 {
    public static final GoogleAnalyticsParamsInitializer INSTANCE = new GoogleAnalyticsParamsInitializer();

    public GoogleAnalyticsParamsInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DynamicLink.GoogleAnalyticsParameters.Builder builder = (DynamicLink.GoogleAnalyticsParameters.Builder) obj;
        builder.setSource( "quiz_invite");
        builder.setMedium( "quiz_referral");
        builder.setCampaign( "quiz_invite_firebase");
        return Unit.INSTANCE;
    }
}
