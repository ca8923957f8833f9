package app.tools.helper

import android.app.Activity
import android.content.pm.ActivityInfo

/** Common window setup for the app's full screens. */
object ActivityHelper {
    @JvmStatic
    fun setup(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
