package app.community

import app.beltalix.api.SubscriptionPaymentApi
import j.i.a.o.network.ApiClientWithLogging
import app.prefs.AppPreferences
import app.data.result.Resource
import com.belmetor.beltalix.data.model.SubscriptionPayment
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import e.a.a.a.g_2
import e.a.a.e.b
import e.a.e.a_2
import java.io.IOException
import retrofit2.HttpException

object SubscriptionHandler : a_2 {

    /**
     * Both are resolved on first access and then reused.
     */
    val database by lazy { getKoin().a.c(g_2("", AbleJobDatabase::class, null, b.a)) as AbleJobDatabase }
    val localPrefs by lazy { getKoin().a.c(g_2("", AppPreferences::class, null, b.a)) as AppPreferences }
    private val subscriptionApi = ApiClientWithLogging.retrofit.create(SubscriptionPaymentApi::class.java)

    suspend fun getPaymentAmount(): Resource<SubscriptionPayment> {

        return try {
            val subscriptionPaymentInfo = subscriptionApi.getSubscriptionPaymentInfo()
            Resource.Success(subscriptionPaymentInfo)
        } catch (e: HttpException) {
            // A 404 becomes the bare message "404", so callers can tell it apart from the other
            // text messages.
            when (e.code()) {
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
