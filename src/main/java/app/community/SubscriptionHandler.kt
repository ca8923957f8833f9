/*
 * Fetches subscription payment info and wraps it in a Resource, turning failures into Error
 * messages. An HTTP 404 yields the bare text "404", any other HTTP code a retry-later message, and
 * a network failure an internet-connection message. Exceptions of any other type are not caught
 * here and reach the caller.
 */
package app.community

import app.beltalix.api.SubscriptionPaymentApi
import j.i.a.o.network.ApiClientWithLogging
import app.prefs.AppPreferences
import app.data.result.Resource
import com.belmetor.beltalix.data.model.SubscriptionPayment
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import org.koin.core.component.KoinComponent
import java.io.IOException
import retrofit2.HttpException
import kotlin.jvm.functions.Function0

object SubscriptionHandler : KoinComponent {

    /**
     * Resolved from Koin only on first access, not when the object initialises.
     */
    val database by lazy { getKoin().get(AbleJobDatabase::class, null, null) as AbleJobDatabase }
    val localPrefs by lazy { getKoin().get(AppPreferences::class, null, null) as AppPreferences }
    private val subscriptionApi = ApiClientWithLogging.getRetrofit().create(SubscriptionPaymentApi::class.java)

    suspend fun getPaymentAmount(): Resource<SubscriptionPayment> {

        return try {
            val subscriptionPaymentInfo = subscriptionApi.getSubscriptionPaymentInfo()
            Resource.Success(subscriptionPaymentInfo)
        } catch (e: HttpException) {
            when (e.code()) {
                // The message is just the status code, unlike the other branches, which give
                // readable text.
                404 -> {
                    Resource.Error("404")
                }

                else -> {
                    Resource.Error("Error fetching details, try again later")
                }
            }
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        }
    }
}
