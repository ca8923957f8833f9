/*
 * Exposes PaymentApi's order creation, product info, signature verification and failed-payment
 * update calls as suspend functions returning Resource. Three of them share one catch ladder:
 * HttpException goes to DeeplinkNudgeManager.toErrorResult, IOException gets a connectivity
 * message, and any other exception gets a generic message. get_payment_info works differently: it
 * checks the raw status code and reports failures with the exception's own text.
 */
package app.community

import app.analytics.DeeplinkNudgeManager
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.beltalix.api.PaymentApi
import com.belmetor.beltalix.data.model.PaymentOrder
import com.belmetor.beltalix.data.model.SubscriptionModel
import com.belmetor.beltalix.data.model.SuccessResponse
import retrofit2.HttpException
import java.io.IOException

object PaymentHandler {

    /**
     * Created once, at object initialisation; all four methods call through this instance.
     */
    private val paymentService : PaymentApi = ApiClientWithLogging.getRetrofit().create(PaymentApi::class.java)

    /**
     * details is handed to the service unchanged as the request payload.
     */
    suspend fun createOrder(details: HashMap<String, Any>): Resource<PaymentOrder> {
        return try {
            val result = paymentService.createOrder(details)
            Resource.Success(result)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun get_payment_info(key: String): Resource<SubscriptionModel> {
        return try {
            val result = paymentService.getPaymentProductInfo(key)
            // 200 gives the body, 204 gives an Error with message "204", and any other status
            // gives the generic error. A 200 with a null body throws at the !! and lands in the
            // catch below.
            return when (result.raw().code) {
                200 -> Resource.Success(result.body()!!)
                204 -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            // Unlike the other methods, this error carries e.toString(), which is the exception
            // class name followed by its message when one is present.
            Resource.Error(e.toString())
        }
    }

    /**
     * Follows the same error mapping as createOrder; only the endpoint differs.
     */
    suspend fun verifyPayment(details: HashMap<String, Any>): Resource<SuccessResponse> {
        return try {
            val result = paymentService.verifyPaymentSignature(details)
            return Resource.Success(result)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Follows the same error mapping as createOrder, sending details to the failed-payment
     * endpoint.
     */
    suspend fun updateFailedPayment(details: HashMap<String, Any>): Resource<SuccessResponse> {
        return try {
            val result = paymentService.updateFailedPayment(details)
            return Resource.Success(result)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
}
