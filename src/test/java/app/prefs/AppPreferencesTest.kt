/*
 * Covers AppPreferences storage: values read back by a fresh instance, the raw AbleJobPref
 * shared-preferences file, clearing a deep link with null, and the auth token and user data as a
 * new reader sees them. Fresh instances show that values persist beyond the object that wrote
 * them.
 */
package app.prefs

import android.content.Context
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.UserResponse
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun valueWrittenUnderItsKeyIsReadBack() {
        val prefs = AppPreferences(context)
        prefs.putValue(prefs.prefs, "DAILY_SPLASH_COUNT", prefs.getDailySplashCount() + 1)
        prefs.setDailyRpPoint(125)
        val file = context.getSharedPreferences("AbleJobPref", Context.MODE_PRIVATE)
        assertEquals(0, file.getInt("DAILY_SPLASH_COUNT", 99))
        assertEquals(125, AppPreferences(context).dailyRpPoint)
        prefs.setPendingDeepLink("https://deeplinks.example/?link=x")
        assertEquals("https://deeplinks.example/?link=x", AppPreferences(context).getDeepLink())
        // Passing null removes the key from the file instead of storing an empty value.
        prefs.setPendingDeepLink(null)
        assertFalse(file.contains("PENDING_DEEP_LINK"))
    }

    @Test
    fun loginTokenAndUserAreWhatTheNetworkLayerReads() {
        val prefs = GlobalContext.get().get<AppPreferences>()
        // A fresh Robolectric application starts with no stored token.
        assertNull(prefs.getAuthToken())
        prefs.setAuthTokenResponse(AuthTokenResponse("tok-1", "u-1", "9990001111", true))
        // The step, parsed from the JSON number 3, must survive the save and reload as an Int.
        prefs.setUserData(Gson().fromJson("{\"userid\":\"u-1\",\"name\":\"Asha\",\"course\":\"Journey-1\",\"step\":3}", UserResponse::class.java))
        val reader = AppPreferences(context)
        assertEquals("tok-1", reader.getAuthToken()!!.token)
        assertEquals("9990001111", reader.getAuthTokenResponse()!!.mobile)
        assertEquals("u-1", reader.getUser()!!.userid)
        assertEquals(3, reader.getUserResponse()!!.step)
        // Clearing the token through one instance clears it for instances created afterwards.
        reader.setAuthTokenResponse(null)
        assertNull(AppPreferences(context).getAuthToken())
    }
}
