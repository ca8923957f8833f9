package j.i.a.o.network

import app.beltalix.api.AppDataApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        System.setProperty("beltalix.baseUrl", backend.baseUrl())
        ApiClient.retrofit = null
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("beltalix.baseUrl")
        ApiClient.retrofit = null
    }

    @Test
    fun callsTheBackEndSetByTheBaseUrlSetting() = runBlocking {
        val api = ApiClient.getRetrofit().create(AppDataApi::class.java)
        assertEquals("60", api.getRemoteConfigData("screening_target_point").result)
    }
}
