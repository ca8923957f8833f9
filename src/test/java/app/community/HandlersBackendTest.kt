package app.community

import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.ReferCode
import com.belmetor.beltalix.data.model.SuccessResponse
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
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class HandlersBackendTest {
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

    private fun signIn() = GlobalContext.get().get<AppPreferences>()
        .setAuthTokenResponse(AuthTokenResponse("seed-token-asha", "u1", "+919800000001", false))

    @Test
    fun remoteConfigValueIsReadFromTheBackEnd() = runBlocking {
        backend.store().obj("remote_config").addProperty("overlay_lead", "Book your mock call")
        val result = RemoteConfigApiHandler.getRemoteConfigData("overlay_lead")
        assertEquals("Book your mock call", ((result as Resource.Success).data as SuccessResponse).result)
    }

    @Test
    fun unknownConfigKeyGivesAnError() = runBlocking {
        assertTrue(RemoteConfigApiHandler.getConfigValue("NO_SUCH_KEY") is Resource.Error)
    }

    @Test
    fun postedCommentComesBackInTheLatestComments() = runBlocking {
        signIn()
        val posted = CommunityHandler.postComment(hashMapOf("post" to 2, "comment" to "Start with your last role."))
        assertTrue(posted is Resource.Success)
        val latest = CommunityHandler.getLatestComments("2", 1, 10) as Resource.Success
        assertEquals("Start with your last role.", latest.data.first().comment)
    }

    @Test
    fun savedReferCodeIsFoundByLookup() = runBlocking {
        signIn()
        ReferCodeRepository.addReferCode(ReferCode().apply { refer_code = "ASHAJOB9"; type = "journey" })
        val found = ReferCodeRepository.lookupReferCode("ASHAJOB9") as Resource.Success
        assertEquals("+919800000001", found.data.mobile)
        assertTrue(ReferCodeRepository.lookupReferCode("NOPE0000") is Resource.Error)
    }
}
