package app.community

import app.prefs.AppPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// name and scope are accepted but the lookup always uses an empty name and no scope
class CourseProviderLambda(
    private val component: KoinComponent,
    name: String,
    scope: Scope?,
    private val parameters: () -> Any?
) : () -> AppPreferences {
    /**
     * Each call repeats the lookup through the component's Koin, and nothing is cached here.
     */
    override fun invoke(): AppPreferences {
        val koin = component.getKoin()
        return koin.get(AppPreferences::class, null) { parameters() as ParametersHolder }
    }
}
