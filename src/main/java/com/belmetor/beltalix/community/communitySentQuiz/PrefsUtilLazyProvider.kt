package com.belmetor.beltalix.community.communitySentQuiz

import android.content.ComponentCallbacks
import app.prefs.AppPreferences
import e.a.a.a.g_2

// Resolves the preferences instance from the dependency container when first requested
class PrefsUtilLazyProvider(
    private val callbacks: ComponentCallbacks,
    name: String,
    scope: e.a.a.h.a_2?,
    private val parameters: () -> Any?
) : () -> Any? {
    /**
     * Each invoke queries the container again. The result is untyped, so callers cast it to
     * AppPreferences.
     */
    override fun invoke(): Any? =
        l.c.y.a_2.d0(callbacks).a.c(g_2("", AppPreferences::class, null, parameters))
}
