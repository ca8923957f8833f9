package app.common

import android.content.Context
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

    @JvmStatic
    fun logEventWithoutParams(manager: DeeplinkNudgeManager, context: Context, name: String) = DeeplinkNudgeManager.trackEvent(context, name, HashMap<String, Any>())
}
