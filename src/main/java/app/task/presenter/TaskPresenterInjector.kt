package app.task.presenter

import app.prefs.AppPreferences
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// name and scope are accepted but not used: the lookup always uses the default name and no scope
class TaskPresenterInjector(
    private val koinComponent: KoinComponent,
    name: String,
    scope: Scope?,
    val parameters: ParametersDefinition

) : Function0<AppPreferences> {
    /**
     * Each call asks Koin again with the stored parameters; whether the instance is shared depends
     * on its definition.
     */
    override operator fun invoke(): AppPreferences {
        return koinComponent.get(parameters = parameters)
    }
}
