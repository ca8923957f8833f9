package app.analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity
import com.belmetor.beltalix.splash.SplashActivity
import com.google.android.material.navigation.NavigationView

// The DeeplinkNudgeManager members that open screens.

/** Hands [link] to SplashActivity, which routes it as it routes every deep link. */
fun DeeplinkNudgeManager.Companion.openDeepLink(context: Context, link: String?) {
    if (link.isNullOrEmpty()) return
    context.startActivity(Intent(context, SplashActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse(link)))
}

/** Opens the home screen with [values] as extras. */
fun DeeplinkNudgeManager.Companion.openHomeWithValues(context: Context, values: Map<*, *>?) {
    val intent = Intent(context, CommunityPostActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    values?.forEach { (k, v) -> intent.putExtra(k.toString(), v?.toString()) }
    context.startActivity(intent)
}

fun DeeplinkNudgeManager.Companion.openCourseDetail(courseId: String?, context: Context) {
    context.startActivity(Intent(context, JourneyCourseDetailActivity::class.java).putExtra("course_key", courseId))
}

/** The side drawer of the tab screens: its menu and the log-out item. */
fun DeeplinkNudgeManager.Companion.setupNavigationDrawer(activity: Activity) {
    val drawer = activity.findViewById<DrawerLayout>(R.id.main_drawer_layout) ?: return
    activity.findViewById<NavigationView>(R.id.main_nav_view)?.setNavigationItemSelectedListener(NavDrawerListener(drawer, activity))
    activity.findViewById<View>(R.id.logout_item)?.setOnClickListener(LogoutDialogClickListener(activity, drawer))
}

fun Analytics2.Companion.openHomeWithValues(context: Context, values: Map<*, *>?) = DeeplinkNudgeManager.openHomeWithValues(context, values)

fun Analytics2.Companion.openCourseDetail(courseId: String?, context: Context) = DeeplinkNudgeManager.openCourseDetail(courseId, context)

fun Analytics2.Companion.setupNavigationDrawer(activity: Activity) = DeeplinkNudgeManager.setupNavigationDrawer(activity)
