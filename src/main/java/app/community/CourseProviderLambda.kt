package app.community

import app.prefs.AppPreferences
import e.a.a.a.g_2
import e.a.e.a_2

// name and scope are accepted but the lookup always uses an empty name and no scope
class CourseProviderLambda(
    private val component: a_2,
    name: String,
    scope: e.a.a.h.a_2?,
    private val parameters: () -> Any?
) : () -> AppPreferences {
    /**
     * Each call repeats the lookup through the component's Koin, and nothing is cached here.
     */
    override fun invoke(): AppPreferences {
        val koin = component.getKoin()
        return koin.a.c(g_2("", AppPreferences::class, null, parameters))
    }
}
