package app.beltalix.api

import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.data.model.TrackUserData
import com.belmetor.beltalix.data.model.TrueCallerUserLogin
import com.belmetor.beltalix.data.model.UserResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

// Sign-in (OTP, Truecaller), the user record, log out, blocked check and attendance.
interface UserAuthApi {
    @FormUrlEncoded
    @POST("appusers/request_otp")
    suspend fun requestOtp(@Field("mobile") mobile: String, @Header("Authorization") apiKey: String): SuccessResponse

    @FormUrlEncoded
    @POST("appusers/login")
    suspend fun loginUser(@Field("otp") otp: String, @Field("name") name: String, @Field("mobile") mobile: String): AuthTokenResponse

    @POST("appusers/truecaller_login")
    suspend fun loginWithTrueCaller(@Body login: TrueCallerUserLogin): AuthTokenResponse

    @GET("appusers/user/{mobile}/")
    suspend fun getUserByMobile(@Path("mobile") mobile: String): UserResponse

    @PATCH("appusers/user/{mobile}/")
    suspend fun updateUser(@Path("mobile") mobile: String, @Body data: HashMap<String, Any>): UserResponse

    @POST("appusers/logout")
    suspend fun logoutUser(): SuccessResponse

    @GET("appusers/check_blocked_user")
    suspend fun checkBlockedUser(): TrackUserData

    @FormUrlEncoded
    @POST("appusers/mark_absent_student")
    suspend fun markAbsentStudent(@Field("student_id") studentId: String): SuccessResponse
}
