package app.login

import app.community.UserHandler
import app.data.result.Resource
import j.i.a.o.network.ApiClient
import j.i.a.o.network.ApiClientWithLogging
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class AccountBackendTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = BackendServer.start(0)
            System.setProperty("beltalix.baseUrl", backend.baseUrl())
            ApiClient.retrofit = null
            ApiClientWithLogging.retrofit = null
        }

        @JvmStatic @AfterClass
        fun stopBackend() {
            backend.stop()
            System.clearProperty("beltalix.baseUrl")
            ApiClient.retrofit = null
            ApiClientWithLogging.retrofit = null
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun otpFromTheBackEndSignsANewUserIn() = runBlocking {
        val mobile = "+919811100001"
        assertTrue(UserHandler.requestLoginOtp(mobile, "Api-Key local-dev-api-key") is Resource.Success)
        val otp = backend.store().otps.values.last()
        assertTrue(UserHandler.verifyLoginOtp("000000".takeIf { it != otp } ?: "111111", "Neha", mobile) is Resource.Error)
        val token = (UserHandler.verifyLoginOtp(otp, "Neha", mobile) as Resource.Success).data
        assertEquals(mobile, token.mobile)
        assertTrue(token.new_user)
    }

    @Test
    fun otpRequestWithoutTheApiKeyFails() = runBlocking {
        assertTrue(UserHandler.requestLoginOtp("+919811100002", "Api-Key wrong") is Resource.Error)
    }
}
