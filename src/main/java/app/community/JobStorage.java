package app.community;

import app.prefs.AppPreferences;
import com.belmetor.beltalix.localStorage.AbleJobDatabase;

/**
 * Holds the database and preferences resolved through Koin, so that clearAll can wipe both.
 */
public final class JobStorage implements e.a.e.a_2 {
    public static final JobStorage INSTANCE = new JobStorage();
    public static final n.d databaseLazy;
    public static final n.d preferencesLazy;

    static {
        // INSTANCE is declared above this block, so it is already set when passed in here.
        e.a.a.e.b emptyParameters = e.a.a.e.b.a;
        databaseLazy = l.c.y.a_2.q0(new JobStorage$DatabaseLazy(INSTANCE, "", null, emptyParameters));
        preferencesLazy = l.c.y.a_2.q0(new JobStorage$PreferencesLazy(INSTANCE, "", null, emptyParameters));
    }

    @Override
    public e.a.a.c getKoin() {
        return l.c.y.a_2.c0();
    }

    public void clearAll() {
        // Preferences are cleared first, so they stay cleared even if clearing the tables throws.
        AppPreferences appPreferences = (AppPreferences) preferencesLazy.getValue();
        appPreferences.editor.clear();
        appPreferences.editor.apply();
        ((AbleJobDatabase) databaseLazy.getValue()).clearAllTables();
    }
}
