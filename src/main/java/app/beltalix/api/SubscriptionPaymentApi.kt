package app.beltalix.api

import com.belmetor.beltalix.data.model.SubscriptionPayment
import retrofit2.http.GET

interface SubscriptionPaymentApi {
    @GET("payment/get_subscription_payment_info")
    suspend fun getSubscriptionPaymentInfo(): SubscriptionPayment
}
