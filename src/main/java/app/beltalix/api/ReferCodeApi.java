/*
 * Declares refer-code endpoints that each resolve to a ReferCode: one saves a code sent as a JSON
 * body, and two look one up by mobile or by code.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.ReferCode;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReferCodeApi {
     @POST("appusers/refer_code")
     Object saveReferCode(@Body ReferCode referCode, Continuation<? super ReferCode> continuation);

     @GET("appusers/get_user_refercode")
     Object getUserReferCode(@Query("mobile") String mobile, Continuation<? super ReferCode> continuation);

     /**
      * Same path as saveReferCode but sent as a GET, so the server tells the two apart by method.
      */
     @GET("appusers/refer_code")
     Object getReferCode(@Query("refer_code") String refer_code, Continuation<? super ReferCode> continuation);
}
