/*
 * Forwards each call one to one to DeeplinkNudgeManager's companion and keeps nothing here, so any
 * change in behaviour belongs there. @JvmStatic lets Java call these as static methods on
 * AnalyticsHelpers.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import app.prefs.AppPreferences

/** The same analytics and helpers as [DeeplinkNudgeManager], under the name some screens call. */
class AnalyticsHelpers {
    companion object {
        /**
         * A plain instance for callers that want an object; none of the companion's members depend
         * on it.
         */
        @JvmField val INSTANCE = AnalyticsHelpers()
        /**
         * Read again on each access, so it returns whatever AppPreferences Koin supplies at that
         * moment.
         */
        @JvmStatic val userManager: AppPreferences get() = DeeplinkNudgeManager.userManager

        @JvmStatic @JvmOverloads
        fun trackEvent(context: Context?, name: String, properties: Map<out Any?, Any?>? = null) = DeeplinkNudgeManager.trackEvent(context, name, properties)
        /**
         * The same as trackEvent but with properties required; both end in a single WebEngage
         * track call.
         */
        @JvmStatic fun logEvent(context: Context?, name: String, properties: Map<out Any?, Any?>?) = DeeplinkNudgeManager.trackEvent(context, name, properties)
        @JvmStatic fun setUserProperties(context: Context?, properties: Map<out Any?, Any?>?) = DeeplinkNudgeManager.setUserProperties(context, properties)
        @JvmStatic fun isModuleCourseType() = DeeplinkNudgeManager.isModuleCourseType()
        @JvmStatic fun normalizePhoneNumber(phone: String) = DeeplinkNudgeManager.normalizePhoneNumber(phone)
        /**
         * Both sides are read in UTC. For example, from "yyyy-MM-dd" to "dd MMM", "2024-03-05"
         * becomes "05 Mar"; input that fails to parse gives "".
         */
        @JvmStatic fun reformatDate(from: String, to: String, value: String?) = DeeplinkNudgeManager.reformatDate(from, to, value)
        @JvmStatic fun isToday(value: String?) = DeeplinkNudgeManager.isToday(value)
        @JvmStatic fun isDateInPast(value: String?) = DeeplinkNudgeManager.isDateInPast(value)
        @JvmStatic fun isDateOlderThan48Hours(value: String?) = DeeplinkNudgeManager.isDateOlderThan48Hours(value)
        @JvmStatic fun isNotFoundError(error: Throwable?) = DeeplinkNudgeManager.isNotFoundError(error)
        @JvmStatic fun openLink(activity: Activity, link: String?) = DeeplinkNudgeManager.openLink(activity, link)
        @JvmStatic fun needsStoragePermission(activity: Activity) = DeeplinkNudgeManager.needsStoragePermission(activity)
        @JvmStatic fun requestStoragePermission(activity: Activity) = DeeplinkNudgeManager.requestStoragePermission(activity)
        @JvmStatic fun openHomeWithValues(context: Context, values: Map<out Any?, Any?>?) = DeeplinkNudgeManager.openHomeWithValues(context, values)
        @JvmStatic fun openCourseDetail(courseId: String?, context: Context) = DeeplinkNudgeManager.openCourseDetail(courseId, context)
        @JvmStatic fun setupNavigationDrawer(activity: Activity) = DeeplinkNudgeManager.setupNavigationDrawer(activity)
    }
}
