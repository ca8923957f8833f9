@file:JvmName("ViewHelpers")
package app.view.helpers

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.analytics.DeeplinkNudgeManager
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

// Kotlin top-level forms of the ViewHelpersKt helpers that Kotlin callers import.

fun newBuilderWithString(text: String?): StringBuilder = StringBuilder().append(text)

/** Appends [text] to the caller's builder and logs it as an error under [tag]. */
fun appendAndLogError(builder: StringBuilder, text: String?, tag: String?) {
    builder.append(text)
    Log.e(tag, builder.toString())
}

/** Logs [text] followed by [detail] as an error under this tag. */
fun String?.appendAndLogError(text: String?, detail: String?) = appendAndLogError(newBuilderWithString(text), detail, this)

/** Appends this message to [builder] and logs it as an error under [tag]. */
fun String?.appendAndLogError(builder: StringBuilder, tag: String?) = appendAndLogError(builder, this, tag)

/** Tracks [event] with no properties. */
fun trackContextEvent(manager: DeeplinkNudgeManager.Companion, context: Context?, event: String) =
    manager.trackEvent(context, event, HashMap<String, Any?>())

fun trackContextEvent(manager: app.analytics.AnalyticsHelpers.Companion, context: Context?, event: String) =
    manager.trackEvent(context, event, HashMap<String, Any?>())

/** True when the stored refresh time calls for a new fetch. */
fun hasLongEntry(timestamp: Long?, manager: DeeplinkNudgeManager.Companion): Boolean = manager.isOlderThan20Minutes(timestamp!!)

fun trackLearnEvent(manager: DeeplinkNudgeManager.Companion, activity: Activity, event: String) =
    manager.trackEvent(activity, event, HashMap<String, Any?>())

fun concatWithInt(text: String?, number: Int): String = text + number

fun singleEntryMap(key: String, value: Any?): HashMap<String, Any?> = hashMapOf(key to value)

fun twoEntryMap(firstKey: String, firstValue: Any?, secondKey: String, secondValue: Any?): HashMap<String, Any?> =
    hashMapOf(firstKey to firstValue, secondKey to secondValue)

/** Stores the field's text as a String under [key]. */
fun MutableMap<String, Any?>.putEditTextValue(editText: EditText, key: String) {
    this[key] = editText.text.toString()
}

/** A Picasso request for [resourceId] with [placeholderId] as placeholder. */
fun buildRequestWithSize(resourceId: Int, placeholderId: Int): RequestCreator = Picasso.get().load(resourceId).placeholder(placeholderId)

fun setVisibilityAndBuildRequest(textView: TextView, visibility: Int, resourceId: Int, placeholderId: Int): RequestCreator {
    textView.visibility = visibility
    return buildRequestWithSize(resourceId, placeholderId)
}

fun setJobFormVisibility(activity: Activity, firstId: Int, firstVisibility: Int, secondId: Int, secondVisibility: Int) {
    activity.findViewById<View>(firstId).visibility = firstVisibility
    activity.findViewById<View>(secondId).visibility = secondVisibility
}

/** Colours this text and returns the view [viewId] of [activity]. */
fun TextView.setTextColorAndGetView(activity: Activity, colorRes: Int, viewId: Int): View {
    setTextColor(ContextCompat.getColor(activity, colorRes))
    return activity.findViewById(viewId)
}
