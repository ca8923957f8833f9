/*
 * Holds lazily resolved handles to the job database and app preferences, fetched from Koin through
 * this singleton, and wipes both in clearAll. Unlike AppModule, it gives each lookup Koin's empty
 * parameters holder as the parameter supplier.
 */
package app.community;

import app.prefs.AppPreferences;
import com.belmetor.beltalix.localStorage.AbleJobDatabase;

public final class JobStorage implements org.koin.core.component.KoinComponent {
    public static final JobStorage INSTANCE = new JobStorage();
    public static final kotlin.Lazy databaseLazy;
    public static final kotlin.Lazy preferencesLazy;

    static {
        kotlin.jvm.functions.Function0 emptyParameters = org.koin.core.parameter.ParametersHolderKt::emptyParametersHolder;
        databaseLazy = kotlin.LazyKt.lazy(new JobStorageDatabaseLazy(INSTANCE, "", null, emptyParameters));
        preferencesLazy = kotlin.LazyKt.lazy(new JobStoragePreferencesLazy(INSTANCE, "", null, emptyParameters));
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Preferences are cleared and applied before every database table is emptied. The first call
     * forces both lazies to resolve, so Koin must already hold definitions for both types.
     */
    public void clearAll() {
        AppPreferences appPreferences = (AppPreferences) preferencesLazy.getValue();
        appPreferences.editor.clear();
        appPreferences.editor.apply();
        ((AbleJobDatabase) databaseLazy.getValue()).clearAllTables();
    }
}
