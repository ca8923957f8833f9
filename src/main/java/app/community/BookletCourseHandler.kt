/*
 * Gives booklet code one entry point: a Retrofit booklet service created when the object first
 * initialises, lazily injected database and preferences, and wrappers that return network data as
 * a Resource or pass booklet lists to the fetch and store classes.
 */
package app.community

import app.beltalix.api.BookletApi
import com.belmetor.beltalix.data.model.BookletCollection
import com.belmetor.beltalix.data.model.BookletDataResponse
import j.i.a.o.network.ApiClientWithLogging
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import app.data.result.Resource
import app.prefs.AppPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object BookletCourseHandler : KoinComponent {

    val databaseLazy: Lazy<AbleJobDatabase> = inject()

    private val bookletDaoLazy: Lazy<AppPreferences> = inject()
    /**
     * Resolved on first read, so Koin must already be started by then.
     */
    val preferences: AppPreferences get() = bookletDaoLazy.value

    val bookletService: BookletApi = ApiClientWithLogging.getRetrofit().create(
        BookletApi::class.java)

    suspend fun fetchBookletData(bookletId: String): Resource<BookletDataResponse> {
        return try {
            val response = bookletService.getBookletData(bookletId)
            Resource.Success(response)
        } catch (e: Exception) {
            Resource.Error("Error creating new account")
        }
    }

    /**
     * The type serves as both the captured course id and the ignored key, and the result is copied
     * into a fresh ArrayList.
     */
    suspend fun fetchBooklets(type: String): ArrayList<BookletCollection> = ArrayList(BookletListFetchAction(type)(type))

    suspend fun readBooklets(key: String): ArrayList<BookletCollection>? = BookletListFetch()(key)?.let { ArrayList(it) }

    suspend fun saveBooklets(key: String, booklets: ArrayList<BookletCollection>) = BookletListStoreUpdater()(key, booklets)
}
