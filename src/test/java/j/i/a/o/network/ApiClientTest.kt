/*
 * Checks that the Retrofit client from ApiClient reaches the BackendRule backend by reading the
 * remote-config value screening_target_point through AppDataApi.
 */
package j.i.a.o.network

import app.beltalix.api.AppDataApi
import com.belmetor.beltalix.BackendRule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun callsTheBackEndSetByTheBaseUrlSetting() = runBlocking {
        val api = ApiClient.getRetrofit().create(AppDataApi::class.java)
        assertEquals("60", api.getRemoteConfigData("screening_target_point").result)
    }
}
