package app.community.poll.adapter

import app.prefs.AppPreferences

/** Resolves [AppPreferences] from Koin when first invoked. */
class KoinLazyGetter(
    private val koinComponent: e.a.e.a_2,
    qualifier: String?,
    paramsHolder: e.a.a.h.a_2?,
    private val parameters: () -> AppPreferences
) : () -> AppPreferences {
    /**
     * Koin is queried on every invoke, because this getter caches nothing itself.
     */
    override fun invoke(): AppPreferences =
        koinComponent.getKoin().a.c(
            e.a.a.a.g_2("", AppPreferences::class, null, parameters)
        )
}
