package app.community

import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.ReferCode
import com.belmetor.beltalix.data.model.SuccessResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HandlersBackendTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
    }

    /**
     * Koin is stopped after each test so the next test's Robolectric application can start it
     * again.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Needs Koin already started by the application; the mobile written here is the one
     * savedReferCodeIsFoundByLookup expects back as the code's owner.
     */
    private fun signIn() = GlobalContext.get().get<AppPreferences>()
        .setAuthTokenResponse(AuthTokenResponse("seed-token-asha", "u1", "+919800000001", false))

    @Test
    fun remoteConfigValueIsReadFromTheBackEnd() = runBlocking {
        backend.server.store().obj("remote_config").addProperty("overlay_lead", "Book your mock call")
        val result = RemoteConfigApiHandler.getRemoteConfigData("overlay_lead")
        assertEquals("Book your mock call", ((result as Resource.Success).data as SuccessResponse).result)
    }

    @Test
    fun unknownConfigKeyGivesAnError() = runBlocking {
        // A key absent from the store must map to Resource.Error.
        assertTrue(RemoteConfigApiHandler.getConfigValue("NO_SUCH_KEY") is Resource.Error)
    }

    @Test
    fun postedCommentComesBackInTheLatestComments() = runBlocking {
        signIn()
        // The post is given as an Int here but read back by the string "2"; the new comment is
        // expected as the last entry of the list.
        val posted = CommunityHandler.postComment(hashMapOf("post" to 2, "comment" to "Start with your last role."))
        assertTrue(posted is Resource.Success)
        val latest = CommunityHandler.getLatestComments("2", 1, 10) as Resource.Success
        assertEquals("Start with your last role.", latest.data.last().comment)
    }

    @Test
    fun savedReferCodeIsFoundByLookup() = runBlocking {
        signIn()
        ReferCodeRepository.addReferCode(ReferCode().apply { refer_code = "ASHAJOB9"; type = "journey" })
        val found = ReferCodeRepository.lookupReferCode("ASHAJOB9") as Resource.Success
        assertEquals("+919800000001", found.data.mobile)
        assertTrue(ReferCodeRepository.lookupReferCode("NOPE0000") is Resource.Error)
    }

    @Test
    fun courseWithNoUpdatedTimeIsStillStored() = runBlocking {
        signIn()
        // Removing the stored course's updated field checks that TeltaDexFetch still writes a
        // course lacking it into the job DAO.
        backend.server.store().find("course_content", "course_id", "c1").remove("updated")
        val course = NewCourseHandler.courseApi.getUserEnrolledCourse("c1").body()!!
        TeltaDexFetch()("COURSE", course)
        assertEquals("c1", NewCourseHandler.getDatabase().jobDao().getCourse()?.courseId)
    }
}
