package app.community

import com.belmetor.beltalix.localStorage.AbleJobDatabase
import e.a.a.a.g_2
import e.a.e.a_2

// name and scope are accepted but the lookup always uses an empty name and no scope
class DatabaseProviderLambda(
    private val component: a_2,
    name: String,
    scope: e.a.a.h.a_2?,
    private val parameters: () -> Any?
) : () -> AbleJobDatabase {
    /**
     * Each call repeats the lookup through the component's Koin, and nothing is cached here.
     */
    override fun invoke(): AbleJobDatabase {
        val koin = component.getKoin()
        return koin.a.c(g_2("", AbleJobDatabase::class, null, parameters))
    }
}
