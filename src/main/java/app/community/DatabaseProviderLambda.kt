package app.community

import com.belmetor.beltalix.localStorage.AbleJobDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// name and scope are accepted but the lookup always uses an empty name and no scope
class DatabaseProviderLambda(
    private val component: KoinComponent,
    name: String,
    scope: Scope?,
    private val parameters: () -> Any?
) : () -> AbleJobDatabase {
    /**
     * Each call repeats the lookup through the component's Koin, and nothing is cached here.
     */
    override fun invoke(): AbleJobDatabase {
        val koin = component.getKoin()
        return koin.get(AbleJobDatabase::class, null) { parameters() as ParametersHolder }
    }
}
