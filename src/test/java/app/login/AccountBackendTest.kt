package app.login

import app.community.UserHandler
import app.data.result.Resource
import com.belmetor.beltalix.BackendRule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountBackendTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun otpFromTheBackEndSignsANewUserIn() = runBlocking {
        val mobile = "+919811100001"
        assertTrue(UserHandler.requestLoginOtp(mobile, "Api-Key local-dev-api-key") is Resource.Success)
        val otp = backend.server.store().otps.values.last()
        // Picks a code sure to differ from the real one: "000000", or "111111" if that is the OTP.
        assertTrue(UserHandler.verifyLoginOtp("000000".takeIf { it != otp } ?: "111111", "Neha", mobile) is Resource.Error)
        val token = (UserHandler.verifyLoginOtp(otp, "Neha", mobile) as Resource.Success).data
        assertEquals(mobile, token.mobile)
        // A mobile that was not seeded is expected back flagged as a new user.
        assertTrue(token.new_user)
    }

    @Test
    fun otpRequestWithoutTheApiKeyFails() = runBlocking {
        // Only the API key text differs from the successful request.
        assertTrue(UserHandler.requestLoginOtp("+919811100002", "Api-Key wrong") is Resource.Error)
    }
}
