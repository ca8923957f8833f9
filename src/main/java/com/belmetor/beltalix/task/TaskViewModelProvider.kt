package com.belmetor.beltalix.task

import android.content.ComponentCallbacks
import assessment.view.DortaLiaView
import e.a.a.a.g_2

class TaskViewModelProvider(val activity: ComponentCallbacks, name: String, scope: e.a.a.h.a_2?, val parameters: () -> Any?) :
    () -> Any? {

    /**
     * Each call resolves DortaLiaView through the container, forwarding parameters
     * unchanged.
     */
    override fun invoke(): Any? = l.c.y.a_2.d0(activity).a.c(g_2("", DortaLiaView::class, null, parameters))

}
