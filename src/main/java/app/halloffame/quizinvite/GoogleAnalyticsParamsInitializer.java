package app.halloffame.quizinvite;

import j.j.d.t.c;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Standard UTM keys. These three fixed values tag every link built by ShortLinkInitializer, so
 * quiz invite visits can be told apart.
 */
public final class GoogleAnalyticsParamsInitializer extends Lambda implements Function1 {
    public static final GoogleAnalyticsParamsInitializer INSTANCE = new GoogleAnalyticsParamsInitializer();

    public GoogleAnalyticsParamsInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        c builder = (c) obj;
        builder.a.putString("utm_source", "quiz_invite");
        builder.a.putString("utm_medium", "quiz_referral");
        builder.a.putString("utm_campaign", "quiz_invite_firebase");
        return Unit.INSTANCE;
    }
}
