/*
 * Acts as a no-argument supplier usable wherever a () -> Any? is expected. Each call looks up
 * TaskViewModel in the Koin container of the given component.
 */
package com.belmetor.beltalix.task

import android.content.ComponentCallbacks
import com.belmetor.beltalix.task.contract.TaskViewModel
import org.koin.core.scope.Scope
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder

class TaskViewModelProvider(val activity: ComponentCallbacks, name: String, scope: Scope?, val parameters: () -> Any?) :
    () -> Any? {

    /**
     * Each call resolves DortaLiaView through the container, forwarding parameters
     * unchanged.
     */
    override fun invoke(): Any? = activity.getKoin().get(TaskViewModel::class, null) { parameters() as ParametersHolder }

}
