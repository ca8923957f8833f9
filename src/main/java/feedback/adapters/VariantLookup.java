package feedback.adapters;

import app.prefs.AppPreferences;

import e.a.a.a.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Resolves AppPreferences from the Koin context when the lazy value is first read. */
public final class VariantLookup extends Lambda implements Function0 {
    public final e.a.e.a_2 $component;
    public final Function0 $parameters;

    /**
     * Only component and parameters are stored. The name and scope arguments are not kept.
     */
    public VariantLookup(e.a.e.a_2 component, String name, e.a.a.h.a_2 scope, Function0 parameters) {
        super(0);
        this.$component = component;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        e.a.a.c koin = this.$component.getKoin();
        Function0 parameters = this.$parameters;
        // The lookup goes through the component's own getKoin, so that container supplies
        // AppPreferences.
        return koin.a.c(new g_2("", Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters));
    }
}
