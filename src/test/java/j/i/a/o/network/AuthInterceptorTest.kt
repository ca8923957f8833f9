/*
 * Checks how the ApiClientWithLogging client sends the stored sign-in token, calling
 * LocationApi.insertUserGpsLocation against the BackendRule backend. Each test sets the token in
 * DeeplinkNudgeManager.userManager, then reads the backend's gps_locations list and the next
 * activity Robolectric recorded. A known token saves the row, a rejected token gets HTTP 401, and
 * a missing token fails before anything is sent; in the last two cases LoginActivity opens.
 */
package j.i.a.o.network

import android.content.Intent
import app.analytics.DeeplinkNudgeManager
import app.beltalix.api.LocationApi
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.GPSLocation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * This is a getter, so the service is built inside each test after the rule has run, not when
     * the test instance is constructed.
     */
    private val api get() = ApiClientWithLogging.getRetrofit().create(LocationApi::class.java)
    private val location = GPSLocation(gps_latitude = "12.97", gps_longitude = "77.59", gps_locality = "Indiranagar")

    @After
    fun tearDown() = stopKoin()

    private fun signIn(token: String) =
        DeeplinkNudgeManager.userManager.setAuthTokenResponse(AuthTokenResponse(token, "u1", "+919800000001", false))

    private fun assertLoginOpened() {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.belmetor.beltalix.login.LoginActivity", intent.component?.className)
        // The flags are compared for exact equality, so LoginActivity must start as a new task
        // that clears the old one, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
    }

    @Test
    fun sendsTheStoredTokenAsAuthorizationHeader() = runBlocking {
        signIn("seed-token-asha")
        assertEquals("Indiranagar", api.insertUserGpsLocation(location).gps_locality)
        // The backend sets this userid from the user it resolves the token to, so a match shows
        // that the Authorization header arrived.
        assertEquals("u1", backend.server.store().list("gps_locations").single().get("userid").asString)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun unauthorizedAnswerOpensLogin() = runBlocking {
        signIn("expired-token")
        try {
            api.insertUserGpsLocation(location)
            fail()
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
        assertLoginOpened()
    }

    @Test
    fun noTokenOpensLoginAndSendsNothing() = runBlocking {
        DeeplinkNudgeManager.userManager.setAuthTokenResponse(null)
        try {
            api.insertUserGpsLocation(location)
            fail()
        } catch (e: IOException) {
            // An IOException here means the request stops inside the client, and the empty list
            // checked below confirms that the backend received nothing.
            assertEquals("User is not logged in.", e.message)
        }
        assertLoginOpened()
        assertEquals(0, backend.server.store().list("gps_locations").size)
    }
}
