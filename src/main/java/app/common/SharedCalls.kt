package app.common

import android.content.Context
import android.content.SharedPreferences
import app.prefs.AppPreferences
import app.analytics.DeeplinkNudgeManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// Helpers the decompiled listeners share: a checked remote-config read and an event without properties.
object SharedCalls {
    // Checks the value read before (message names the call), then reads and checks the next key.
    @JvmStatic
    fun lookupAndCheck(value: String?, message: String, remoteConfig: FirebaseRemoteConfig, key: String, keyMessage: String): String {
        checkNotNull(value) { message }
        return checkNotNull(remoteConfig.getString(key)) { keyMessage }
    }

    // Writes value under key and hands back the preferences for the next write (the one Koin
    // instance the activity also holds).
    @JvmStatic
    fun applyPrefsAndGet(prefs: AppPreferences, shared: SharedPreferences, key: String, value: Any?, context: Context): AppPreferences {
        prefs.putValue(shared, key, value)
        return prefs
    }

    @JvmStatic
    fun logEventWithoutParams(manager: DeeplinkNudgeManager, context: Context, name: String) = DeeplinkNudgeManager.trackEvent(context, name, HashMap<String, Any>())
}
