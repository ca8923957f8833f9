/*
 * Supplies the body of a kotlin Lazy that fetches the AbleJobDatabase from Koin through a given
 * component; AppModule wraps it so the lookup waits until first access.
 */
package app.community;

import com.belmetor.beltalix.localStorage.AbleJobDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class AppModuleDatabaseLazy extends Lambda implements Function0 {
    public final KoinComponent $this_inject;
    public final Function0 $this_null$inlined;

    /**
     * Resolves by Kotlin class with no qualifier and the stored parameter supplier; the wrapping
     * Lazy keeps whatever this returns.
     */
    @Override
    public final Object invoke() {
        Koin koin = this.$this_inject.getKoin();
        Function0 parameters = this.$this_null$inlined;
        return koin.get(Reflection.getOrCreateKotlinClass(AbleJobDatabase.class), null, parameters);
    }

    /**
     * Only the component and the parameter supplier are kept; name and koinParamsHolder are not
     * stored.
     */
    public AppModuleDatabaseLazy(KoinComponent koinComponent, String name, Scope koinParamsHolder, Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$this_null$inlined = parameters;
    }
}
