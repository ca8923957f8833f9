package com.belmetor.beltalix.task

import android.content.ComponentCallbacks
import app.prefs.AppPreferences
import e.a.a.a.g_2

class TaskRepositoryProvider(val activity: ComponentCallbacks, name: String, scope: e.a.a.h.a_2?, val parameters: () -> Any?) :
    () -> Any? {

    /**
     * Each call resolves AppPreferences through the container, forwarding parameters.
     */
    override fun invoke(): Any? = l.c.y.a_2.d0(activity).a.c(g_2("", AppPreferences::class, null, parameters))

}
