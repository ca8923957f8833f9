/*
 * Lazy body that fetches the AbleJobDatabase from Koin through the given component; JobStorage
 * wraps it so the lookup happens on first use.
 */
package app.community;

import com.belmetor.beltalix.localStorage.AbleJobDatabase;

public final class JobStorageDatabaseLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.component.KoinComponent $this_inject;
    public final kotlin.jvm.functions.Function0 $this_null$inlined;

    @Override
    public final Object invoke() {
        org.koin.core.Koin koin = this.$this_inject.getKoin();
        kotlin.jvm.functions.Function0 parameters = this.$this_null$inlined;
        // Resolves by Kotlin class with no qualifier and the stored parameter supplier; the
        // enclosing Lazy caches the result.
        return koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AbleJobDatabase.class), null, parameters);
    }

    /**
     * name and koinParamsHolder are accepted but not kept; only the component and the supplier are
     * stored.
     */
    public JobStorageDatabaseLazy(org.koin.core.component.KoinComponent koinComponent, String name, org.koin.core.scope.Scope koinParamsHolder, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$this_null$inlined = parameters;
    }
}
