package com.belmetor.beltalix

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.community.UserHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.runner.LaunchScreen
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** What the screen tests share: the device started, a seed user signed in as login leaves them, screens opened as the app opens them. */
object SignedIn {
    /** Starts the device's providers and signs Asha (u1) in. */
    fun asha() = user("seed-token-asha", "u1", "+919800000001")

    /** Starts the device's providers and signs a seed user in: the token, and the user as the back end returns it. */
    fun user(token: String, userId: String, mobile: String) {
        LaunchScreen.startProviders(RuntimeEnvironment.getApplication())
        val prefs = GlobalContext.get().get<AppPreferences>()
        prefs.setAuthTokenResponse(AuthTokenResponse(token, userId, mobile, false))
        prefs.setUserData((runBlocking { UserHandler.getUserInfo(mobile) } as Resource.Success).data)
    }

    /** Signs a seed user in over whoever was, UserHandler's preferences too, as login leaves them: the token, and the user as the back end returns it. */
    fun switchTo(token: String, userId: String, mobile: String) {
        token(AuthTokenResponse(token, userId, mobile, false))
        GlobalContext.get().get<AppPreferences>().setUserData((runBlocking { UserHandler.getUserInfo(mobile) } as Resource.Success).data)
    }

    /** Gives login's token to the app's preferences and to those UserHandler keeps (an object lives as long as the test JVM: the suite's first app's). */
    @Suppress("UNCHECKED_CAST")
    fun token(auth: AuthTokenResponse) =
        listOf(GlobalContext.get().get<AppPreferences>(), (UserHandler::class.java.getDeclaredField("authStore\$delegate").apply { isAccessible = true }.get(null) as Lazy<AppPreferences>).value)
            .forEach { it.setAuthTokenResponse(auth) }

    /** Opens [cls] with string or boolean [extras] and lets its loading finish. */
    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(cls, intent).setup().get().also { LaunchScreen.settle(1500) }
    }

    fun items(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)!!.adapter?.itemCount ?: 0
}
