/*
 * Kotlin single-argument function object that configures Firebase Dynamic Links Android
 * parameters. invoke casts its argument to an AndroidParameters.Builder, sets the minimum version
 * to 1 and returns Unit.
 */
package app.community.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.dynamiclinks.DynamicLink;

public final class AndroidParamsInitializer extends Lambda implements Function1 {

  public static final AndroidParamsInitializer INSTANCE =
          new AndroidParamsInitializer();

    public AndroidParamsInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object params) {
        // Any argument that is not such a builder throws ClassCastException here.
        DynamicLink.AndroidParameters.Builder androidParameters = (DynamicLink.AndroidParameters.Builder) params;

        androidParameters.setMinimumVersion(1);
        return Unit.INSTANCE;
    }
}
