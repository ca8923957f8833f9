/*
 * Wraps payment endpoints as Retrofit suspend calls: create an order, verify a payment signature,
 * record a failed payment and fetch product info. The three POSTs send an untyped map as the body,
 * so key names and value types are set entirely by callers.
 */
package app.beltalix.api;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentApi {

    @POST("payment/update_failed_payment")
    Object updateFailedPayment(
            @Body java.util.HashMap<java.lang.String, java.lang.Object> data,
            kotlin.coroutines.Continuation<? super com.belmetor.beltalix.data.model.SuccessResponse> continuation
    );

    @POST("payment/verify_payment_signature")
    Object verifyPaymentSignature(
            @Body java.util.HashMap<java.lang.String, java.lang.Object> data,
            kotlin.coroutines.Continuation<? super com.belmetor.beltalix.data.model.SuccessResponse> continuation
    );

    /**
     * Only this call resumes with a full Response; the others throw on a non-2xx status.
     */
    @GET("appusers/get_payment_product_info")
    Object getPaymentProductInfo(
            @Query("id") String id,
            kotlin.coroutines.Continuation<? super Response<com.belmetor.beltalix.data.model.SubscriptionModel>> continuation
    );

    @POST("payment/create_order")
    Object createOrder(
            @Body java.util.HashMap<java.lang.String, java.lang.Object> data,
            kotlin.coroutines.Continuation<? super com.belmetor.beltalix.data.model.PaymentOrder> continuation
    );

}
