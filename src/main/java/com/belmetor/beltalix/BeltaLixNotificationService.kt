package com.belmetor.beltalix

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.data.model.Notification
import app.community.NotificationHandler
import app.prefs.AppPreferences
import com.belmetor.beltalix.splash.SplashActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.webengage.sdk.android.WebEngage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Random
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext

class BeltaLixNotificationService : FirebaseMessagingService(), CoroutineScope, KoinComponent {

    /**
     * A SupervisorJob keeps a failed database insert from cancelling the scope, so inserts
     * launched for later messages still run.
     */
    private val serviceJob = SupervisorJob()
    /**
     * This must stay below serviceJob. Property initialisers run in declaration order, and the
     * coroutineContext getter reads serviceJob, so moving this line up would build the scope
     * before the job exists.
     */
    private val coroutineScope = CoroutineScope(coroutineContext)


    private var notificationManager: NotificationManager? = null
    val prefs: AppPreferences by inject()
    private var mobile = ""
    private var course: String? = null
    private var journeyAllowed = true
    private var deliveryId : String?= null
    private var deliveryToken : String?= null


    companion object {

        var digitValueMap: HashMap<Int, Int>? = null

    }

    /**
     * Work launched in this scope runs on the main thread and is tied to serviceJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + serviceJob


    /**
     * The new FCM token is handed to WebEngage so its pushes keep reaching this device.
     */
    override fun onNewToken(token: String) {
        WebEngage.get().setRegistrationID(token)
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // Messages without a data payload are ignored here.
            if (remoteMessage.data.isEmpty()) return

            val bundle = Bundle()
            remoteMessage.data.entries.forEach {
                bundle.putString(it.key, it.value)
            }

            /* WENGAGE CHECK*/

            val isWengageNoti =
                remoteMessage.data.containsKey("source") && "webengage" == remoteMessage.data["source"]

            if (!isWengageNoti) {

                val preferences = AppPreferences(this)

                // If no auth token is stored, this !! throws. The outer catch then logs the error
                // and the message is dropped without any notification.
                mobile = preferences.authTokenResponse!!.mobile

                if (preferences.userData != null) {
                    course = preferences.userData!!.course
                }
                // Both course and journeyAllowed are instance fields. journeyAllowed is set again
                // from the stored course on every message, so a course change takes effect for
                // later messages handled by the same service instance.
                if (course != null) {
                    journeyAllowed = course!!.contains("Journey")
                }

                var title = remoteMessage.data["title"]
                val body = remoteMessage.data["body"]
                var type = remoteMessage.data["type"]
                var subType = remoteMessage.data["subtype"]
                val slug = remoteMessage.data["slug"]
                val interviewId = remoteMessage.data["interview_id"]
                val interviewTag = remoteMessage.data["interviewtag"]
                val courseId = remoteMessage.data["courseid"]
                val topic = remoteMessage.data["topic"]
                val userName = remoteMessage.data["username"]?:""
                val message = remoteMessage.data["message"]

                deliveryId = remoteMessage.data["CIO-Delivery-ID"]
                deliveryToken =remoteMessage.data["CIO-Delivery-Token"]

                // Messages on the hofnoti topic are only tracked. They return before notiCount is
                // set and never show a notification.
                if (topic != null && topic.equals("hofnoti")) {
                    DeeplinkNudgeManager.trackEvent(this, "HOF_NOTI_RECIEVED", hashMapOf<String, Any>().apply {
                        put("USERID", "$mobile")
                        put("TOPIC", "$topic")
                    })
                    return
                }
                // This is set for every non-WebEngage message that gets past the hofnoti check,
                // including types that end up showing nothing.
                preferences.notiCount = "1"
                // Any message with a non-empty topic ends inside this block. Types handled only in
                // the chain below, such as popup, high, referral, refer_redirect and
                // link_redirect, show nothing when a topic is present.
                if (topic != null && topic.isNotEmpty()) {
                    DeeplinkNudgeManager.trackEvent(this, "TOPIC_NOTI_RECIEVED", hashMapOf<String, Any>().apply {
                        put("USERID", "$mobile")
                        put("TOPIC", "$topic")
                    })
                    if (type == null) {
                        showTopicNotification(remoteMessage, topic)
                        return
                    }
                    // showRedirectNotification takes two generic slots named slug and
                    // interviewTag, and its when block decides which extras they become. For
                    // hof_redirect and placement_redirect it adds none, so the literals "course"
                    // and "name" passed there are ignored.
                    if (type == "job_redirect" && journeyAllowed) {
                        showRedirectNotification(
                            remoteMessage,
                            topic,
                            type,
                            slug,
                            interviewTag
                        )
                        return
                    }
                    if (type == "course_redirect" && journeyAllowed) {
                        showRedirectNotification(
                            remoteMessage,
                            topic,
                            type,
                            courseId,
                            ""
                        )
                        return
                    }
                    if (type == "hof_redirect") {
                        showRedirectNotification(
                            remoteMessage,
                            topic,
                            type,
                            "course",
                            "name"
                        )
                        return
                    }
                    if (type == "placement_redirect") {
                        showRedirectNotification(
                            remoteMessage,
                            topic,
                            type,
                            "course",
                            "name"
                        )
                        return
                    }
                    if (type == "job_category" && journeyAllowed) {
                        showRedirectNotification(
                            remoteMessage,
                            topic,
                            type,
                            slug,
                            interviewTag
                        )
                        return
                    }
                    if (type == "story_redirect") {
                        showRedirectNotification(
                            remoteMessage,
                            topic,
                            type,
                            slug,
                            interviewTag
                        )
                        return
                    }
                    if (type == "paidcourse_redirect" && journeyAllowed) {
                        showRedirectNotification(
                            remoteMessage,
                            topic,
                            type,
                            courseId,
                            ""
                        )
                        return
                    }

                    if (type == "job_sticky_redirect" && journeyAllowed) {
                        showRedirectNotification(
                            remoteMessage,
                            topic,
                            type,
                            message,
                            ""
                        )
                        return
                    }

                    if (type == "booster_redirect" && journeyAllowed) {
                        showRedirectNotification(
                            remoteMessage,
                            topic,
                            type,
                            courseId,
                            ""
                        )
                        return
                    }

                    if (type == "freshchat_redirect" && journeyAllowed) {
                        showRedirectNotification(
                            remoteMessage,
                            topic,
                            type,
                            message,
                            ""
                        )
                        return
                    }
                    if (type == "recommended_job" && journeyAllowed) {
                        showRedirectNotification(
                            remoteMessage,
                            topic,
                            type,
                            slug,
                            ""
                        )
                        return
                    }
                    return
                }
                // A missing type becomes "default" and also overwrites any subtype that was sent.
                // It then falls through to the normal notification at the end, so it still depends
                // on journeyAllowed.
                if (type == null) {
                    type = "default"
                    subType = "default"
                }
                // The popup subtype is stored before showing, so the popup key is recorded even if
                // showing the notification throws.
                if (type == "popup") {
                    preferences.popupKey = subType
                    showHighPriorityNotification(remoteMessage, type, subType)
                    return
                }
                // popup, high and referral ignore journeyAllowed. The redirect types below that
                // check it show nothing when it is false.
                if (type == "high" || type == "referral") {
                    showHighPriorityNotification(remoteMessage, type, subType)
                    return
                }
                if (type == "job_redirect" && journeyAllowed) {
                    showRedirectNotification(
                        remoteMessage,
                        "",
                        type,
                        slug,
                        interviewTag
                    )
                    return
                }
                if (type == "course_redirect" && journeyAllowed) {
                    showRedirectNotification(
                        remoteMessage,
                        "",
                        type,
                        courseId,
                        ""
                    )
                    return
                }
                if (type == "hof_redirect") {
                    showRedirectNotification(
                        remoteMessage,
                        "",
                        type,
                        "course",
                        "name"
                    )
                    return
                }
                if (type == "placement_redirect") {
                    showRedirectNotification(
                        remoteMessage,
                        "",
                        type,
                        "course",
                        "name"
                    )
                    return
                }
                if (type == "refer_redirect") {
                    showRedirectNotification(
                        remoteMessage,
                        "",
                        type,
                        userName,
                        "name"
                    )
                    return
                }
                // interviewId goes in the interviewTag slot, which becomes the "interview_id"
                // extra. userName in the slug slot is not read for this type.
                if (type == "interview_fragment_redirect") {
                    showRedirectNotification(
                        remoteMessage,
                        "",
                        type,
                        userName,
                        interviewId
                    )
                    return
                }
                if (type == "placement_fragment_redirect") {
                    showRedirectNotification(
                        remoteMessage,
                        "",
                        type,
                        userName,
                        "name"
                    )
                    return
                }
                if (type == "story_redirect") {
                    showRedirectNotification(
                        remoteMessage,
                        "",
                        type,
                        "",
                        ""
                    )
                    return
                }
                // The slug goes in the interviewTag slot on purpose. For link_redirect,
                // showRedirectNotification puts interviewTag under the "slug" extra.
                if (type == "link_redirect") {
                    showRedirectNotification(
                        remoteMessage,
                        "",
                        type,
                        userName,
                        slug
                    )
                    return
                }

                if (type == "paidcourse_redirect" && journeyAllowed) {
                    showRedirectNotification(
                        remoteMessage,
                        "",
                        type,
                        courseId,
                        ""
                    )
                    return
                }
                if (type == "booster_redirect" && journeyAllowed) {
                    showRedirectNotification(
                        remoteMessage,
                        "",
                        type,
                        courseId,
                        ""
                    )
                    return
                }
                // Here topic is null or empty, because a non-empty topic returned earlier, so no
                // "topic" extra is added.
                if (type == "job_category" && journeyAllowed) {
                    showRedirectNotification(
                        remoteMessage,
                        topic,
                        type,
                        slug,
                        interviewTag
                    )
                    return
                }

                // For recommended_job only the slug slot is read, and it becomes the "image"
                // extra.
                if (type == "recommended_job" && journeyAllowed) {
                    showRedirectNotification(
                        remoteMessage,
                        topic,
                        type,
                        slug,
                        interviewTag
                    )
                    return
                }
                if (type == "freshchat_redirect" && journeyAllowed) {
                    showRedirectNotification(
                        remoteMessage,
                        topic,
                        type,
                        message,
                        ""
                    )
                    return
                }

                if (type == "job_sticky_redirect" && journeyAllowed) {
                    showRedirectNotification(
                        remoteMessage,
                        topic,
                        type,
                        message,
                        ""
                    )
                    return
                }
                // A type that is present but empty opens the app with only the type, user and
                // delivery extras.
                if (type == "") {
                    showRedirectNotification(
                        remoteMessage,
                        "",
                        type,
                        userName,
                        "name"
                    )
                    return
                }
                // Every type not matched above, including "default", gets the low-importance
                // notification, and only when journeyAllowed is true.
                if (journeyAllowed)
                    showNormalNotification(remoteMessage, type, subType)
            } else {

                val data = remoteMessage.data

                // If message_data is absent, fromJson returns null, the next line throws, and the
                // outer catch drops the message.
                val msgArr = Gson().fromJson(data.get("message_data"), JsonObject::class.java)

                // toString() serialises the whole custom element, so the check matches
                // "new_notification" anywhere in its keys or values. nextInt() may be negative,
                // for example "able_-42".
                if ( msgArr.get("custom").toString().contains("new_notification"))
                {
                    msgArr.addProperty("identifier", "able_${Random().nextInt()}")
                }

                // Inbox notifications: count messages per sender mobile and reuse one identifier per sender
                if (msgArr.get("custom").toString().contains("notif_inbox")) {
                    // custom is parsed again from its JSON text. Only the array form, a list of
                    // {key, value} objects, is handled; any other shape skips the inbox
                    // bookkeeping.
                    val extraElement = JsonParser.parseString(msgArr.get("custom").toString())
                    if (extraElement.isJsonArray) {
                        val extraArray = extraElement.asJsonArray

                        var count = ""
                        var rtTitle = ""
                        var rtName = ""
                        var mobile = ""
                        var hashMap: HashMap<String, String> = HashMap()
                        for (k in 0 until extraArray.size()) {
                            val stringObjRr =
                                JsonParser.parseString(extraArray.get(k).toString())
                            // The key is compared with its JSON quotes, as a substring. Any key
                            // containing "mobile", "title" or "name" matches, and a later entry
                            // overwrites an earlier one.
                            if (stringObjRr.asJsonObject.get("key").toString()
                                    .contains("mobile")
                            ) {
                                // This local shadows the mobile field. The value keeps its JSON
                                // quotes, so the counts and identifiers saved in prefs are keyed
                                // by the quoted string.
                                mobile = stringObjRr.asJsonObject.get("value").toString()
                                if (!prefs.userMessageNotificationCount.isNullOrEmpty()) {
                                    if (prefs.userMessageNotificationCount?.containsKey(mobile) == false) {
                                        count = "1"
                                    } else {
                                        // The stored count is a string. A non-numeric value makes
                                        // parseInt throw, which ends in the outer catch.
                                        count = "${Integer.parseInt(prefs.userMessageNotificationCount?.get(mobile)!!) + 1}"
                                    }
                                    hashMap[mobile] = count
                                    // The stored map is changed and then assigned back, so the
                                    // prefs setter runs and saves it.
                                    val oldMap = prefs.userMessageNotificationCount!!
                                    oldMap.putAll(hashMap)
                                    prefs.userMessageNotificationCount = oldMap

                                } else {
                                    count = "1"
                                    hashMap[mobile] = count
                                    prefs.userMessageNotificationCount = hashMap
                                }
                            }
                            if (stringObjRr.asJsonObject.get("key").toString()
                                    .contains("title")
                            ) {
                                rtTitle =
                                    stringObjRr.asJsonObject.get("value").toString().replace("\"", "")
                            }
                            if (stringObjRr.asJsonObject.get("key").toString()
                                    .contains("name")
                            ) {
                                rtName =
                                    stringObjRr.asJsonObject.get("value").toString().replace("\"", "")
                            }
                        }
                        // "count" is replaced before "name". With rtTitle "count new from name", a
                        // stored count of 3 and rtName "X", the result is "3 new from X".
                        val realTimeUpdate = rtTitle.replace("count", prefs.userMessageNotificationCount?.get(mobile).toString())
                            .replace("name", rtName)
                        if (rtTitle.isNotEmpty() && rtName.isNotEmpty() && mobile.isNotEmpty()) {
                            // The real-time title is added only from a sender's second message
                            // onward. The first message keeps its own title.
                            if (prefs.userMessageNotificationCount?.get(mobile).toString() != "1") {
                                msgArr.addProperty("rt", realTimeUpdate)
                            }

                            // The first message from a sender saves a random identifier, and later
                            // messages reuse it. Nothing in this class clears these saved
                            // identifiers.
                            if (!prefs.userMessageNotificationId.isNullOrEmpty() && prefs.userMessageNotificationId?.containsKey(mobile) == true) {
                                msgArr.addProperty("identifier", prefs.userMessageNotificationId?.get(mobile))
                            }else{
                                var identifire = HashMap<String, String>()
                                val identifier = "able_${Random().nextInt()}"
                                msgArr.addProperty("identifier", identifier)
                                identifire[mobile] = identifier
                                if (!prefs.userMessageNotificationId.isNullOrEmpty()) {
                                    val oldMap = prefs.userMessageNotificationId!!
                                    oldMap.putAll(identifire)
                                    prefs.userMessageNotificationId = oldMap
                                } else {
                                    prefs.userMessageNotificationId = identifire
                                }
                            }
                        }

                    }

                }

                // The rewritten payload, with its rt and identifier fields, must be written back
                // before receive so that WebEngage gets the changed message_data.
                data.put("message_data", msgArr.toString())
                WebEngage.get().receive(data)

                val title = msgArr.get("title").toString().replace("\"", "").replace("\\", "")
                val body = msgArr.get("message").toString().replace("\"", "")
                var image: String? = null
                // The image is optional. A missing expandableDetails or image throws, that is
                // ignored here, and image stays null.
                try {
                    image = msgArr.getAsJsonObject("expandableDetails").get("image").toString()
                        .replace("\"", "")
                } catch (E: Exception) {

                }
                /*-----------------------------------------------   WEBENGAGE CUSTOM REDIRECT  ----------------------------------------------------------*/
                var redirectLink: String? = null
                try {
                    // Only the part after the last '/' is kept and then URL-decoded. A '/' can
                    // therefore appear in redirectLink only if it was sent encoded as %2F, which
                    // the "/post_text?" check below relies on. The JSON quote left at the end is
                    // removed after decoding.
                    val deeplink =
                        msgArr.getAsJsonObject("cta").get("actionLink").toString().split("/")
                    val url = deeplink[deeplink.size - 1]
                    redirectLink = URLDecoder.decode(url, StandardCharsets.UTF_8.name())
                    redirectLink = redirectLink.replace("\"", "")
                    if (redirectLink?.contains("general") == true) {
                        prefs.generalDot = true
                        prefs.announcementDot = true
                    }
                    if (redirectLink?.contains("reminder") == true) {
                        prefs.reminderDot = true
                        prefs.announcementDot = true
                    }
                } catch (E: Exception) {

                }
                // 'Z' is a literal in the pattern, so the time zone must be set to UTC for the
                // stored time to be true UTC.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")


                if (redirectLink?.contains("/post_text?") == true) {

                    // The body must hold exactly two apostrophes. "Post 'my first day' now" stores
                    // "my first day"; any other count clears postTopicText.
                    var quoteText = body.filter { c -> c == '\'' }
                    if (quoteText.length == 2) {
                        prefs.postTopicText = body.split("'")[1].trim()
                    } else
                        prefs.postTopicText = ""

                }

                val time = simpleDateFormat.format(Date())
                val notification =
                    Notification(title, body, image, redirectLink, false, time)
                // This launch is not awaited. newNotification is set to true before the insert has
                // finished, and a failed insert does not reach the catch below.
                coroutineScope.launch {
                    NotificationHandler.getDatabase().hallOfFameDao().insertNotification(notification)
                }
                prefs.newNotification = true

            }
        } catch (e: Throwable) {
            // Every failure is only logged here, including missing prefs, bad JSON and bad counts.
            // No notification is shown for that message.
            Log.d("MYFCMLIST", "Error parsing FCM message", e)
        }

    }

    /**
     * Downloads the image on the calling thread and blocks until the stream is decoded. A bad URL,
     * an I/O failure or an undecodable image leaves the builder without a picture. Other exception
     * types still propagate to the caller.
     */
    fun attachImage(img: String, builder: NotificationCompat.Builder) {
        try {
            val url: URL = URL(img)
            val bigPicture: Bitmap? =
                url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            if (bigPicture != null) {
                builder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bigPicture)
                        .bigLargeIcon(null)
                )
                    .setLargeIcon(bigPicture)
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a high-importance notification that opens SplashActivity with the type, subtype, user
     * and delivery extras.
     */
    fun showHighPriorityNotification(
        remoteMessage: RemoteMessage,
        type: String?,
        subType: String?
    ) {
        val title = remoteMessage.data["title"]
        val body = remoteMessage.data["body"]

        val context: Context = baseContext
        // This is rebuilt on every call into the shared companion map. 'A'..'Z' map to 10..35,
        // 'a'..'z' to 37..62, and '0'..'9' to 0..9.
        digitValueMap = HashMap<Int, Int>()

        // Add Upper case characters
        for (i in 0..25) {
            digitValueMap!![0x41 + i] = i + 10
        }

        // Add lower case characters
        for (i in 0..25) {
            digitValueMap!![0x61 + i] = i + 37
        }

        // Add digits
        for (i in 0..9) {
            digitValueMap!![0x30 + i] = i
        }

        // The id falls in 0..99 and is used as the notification id, the PendingIntent request code
        // and the channel suffix. A repeated id replaces the earlier notification, and
        // FLAG_UPDATE_CURRENT overwrites the earlier intent's extras.
        val id = Random().nextInt(100)

        // There are at most 100 channels, from "beltalix_high_noti0" to "beltalix_high_noti99", shared
        // with the redirect and topic notifications. A channel's sound and importance are fixed
        // once it is created, and it is named after the title of the first message that used it.
        val CHANNEL_ID: String = "beltalix_high_noti$id"
        val intent = Intent(applicationContext, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("type", type)
        intent.putExtra("subtype", subType)
        intent.putExtra("userid", mobile)
        intent.putExtra("deliveryId", deliveryId)
        intent.putExtra("deliveryToken", deliveryToken)

        BitmapFactory.decodeResource(
            resources,
            R.drawable.ic_notification_foreground
        )

        val soundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)

        if (notificationManager == null) {
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel: NotificationChannel? =
                notificationManager!!.getNotificationChannel(CHANNEL_ID)

            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            if (notificationChannel == null) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(CHANNEL_ID, title, importance)

                notificationChannel.enableVibration(true)
                notificationChannel.setSound(soundUri, audioAttributes)
                notificationChannel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                notificationManager!!.createNotificationChannel(notificationChannel)
            }

            // This assignment replaces NEW_TASK|CLEAR_TASK. On O and above the intent carries only
            // CLEAR_TOP|SINGLE_TOP, while older versions keep the flags set above.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val resultPendingIntent = PendingIntent.getActivity(
                context,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.setContentTitle(title)
                .setSmallIcon(
                    R.drawable.ic_notification_foreground
                )
                .setContentText(body)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setColor(Color.parseColor("#4098ff"))
                .setContentIntent(resultPendingIntent)
                .setTicker(title)
                .setSound(soundUri)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
        } else {
            val pendingIntent = PendingIntent.getActivity(
                context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.setContentTitle(title)
                .setSmallIcon(R.drawable.notif_icon)
                .setContentText(body)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setColor(Color.parseColor("#4098ff"))
                .setTicker(title)
                .setSound(soundUri)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        val image_url: String? = remoteMessage.data["image_url"]
        if (null != image_url && image_url.isNotEmpty()) {
            attachImage(image_url, notificationBuilder)
        }
        val notification = notificationBuilder.build()
        notificationManager!!.notify(id, notification)
    }


    /**
     * Same flow as the high-priority notification, but it uses separate "beltalix_noti" channels at
     * low importance.
     */
    fun showNormalNotification(remoteMessage: RemoteMessage, type: String?, subType: String?) {
        val title = remoteMessage.data["title"]
        val body = remoteMessage.data["body"]

        val context: Context = baseContext
        digitValueMap = HashMap<Int, Int>()

        // Add Upper case characters
        for (i in 0..25) {
            digitValueMap!![0x41 + i] = i + 10
        }

        // Add lower case characters
        for (i in 0..25) {
            digitValueMap!![0x61 + i] = i + 37
        }

        // Add digits
        for (i in 0..9) {
            digitValueMap!![0x30 + i] = i
        }

        val id = Random().nextInt(100)

        val CHANNEL_ID: String = "beltalix_noti$id"
        val intent = Intent(applicationContext, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("type", type)
        intent.putExtra("subtype", subType)
        intent.putExtra("userid", mobile)
        intent.putExtra("deliveryId", deliveryId)
        intent.putExtra("deliveryToken", deliveryToken)

        BitmapFactory.decodeResource(
            resources,
            R.drawable.ic_notification_foreground
        )
        val soundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        if (notificationManager == null) {
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel: NotificationChannel? =
                notificationManager!!.getNotificationChannel(CHANNEL_ID)


            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            if (notificationChannel == null) {
                val importance = NotificationManager.IMPORTANCE_LOW
                val notificationChannel = NotificationChannel(CHANNEL_ID, title, importance)
                notificationChannel.enableVibration(true)
                notificationChannel.setSound(soundUri, audioAttributes)
                notificationChannel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                // A channel creation failure is reported with its id, title and importance. The
                // notification is still posted afterwards.
                try {
                    notificationManager!!.createNotificationChannel(notificationChannel)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance()
                        .recordException(e)
                    FirebaseCrashlytics.getInstance()
                        .log(
                            "id: " + CHANNEL_ID + " title: " + (title
                                ?: "null") + " importance: " + importance
                        )
                }
            }
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val resultPendingIntent = PendingIntent.getActivity(
                context,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.setContentTitle(title)
                .setSmallIcon(
                    R.drawable.ic_notification_foreground
                )
                .setContentText(body)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setColor(Color.parseColor("#4098ff"))
                .setContentIntent(resultPendingIntent)
                .setTicker(title)
                .setSound(soundUri)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
        } else {

            val pendingIntent = PendingIntent.getActivity(
                context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.setContentTitle(title)
                .setSmallIcon(R.drawable.notif_icon)
                .setContentText(body)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setTicker(title)
                .setColor(Color.parseColor("#4098ff"))
                .setSound(soundUri)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                .setPriority(NotificationCompat.PRIORITY_LOW)
        }

        val image_url: String? = remoteMessage.data["image_url"]
        if (null != image_url && image_url.isNotEmpty()) {
            attachImage(image_url, notificationBuilder)
        }

        val notification = notificationBuilder.build()
        notificationManager!!.notify(id, notification)
    }

    /**
     * slug and interviewTag are generic slots whose meaning depends on type. Types missing from
     * the when block carry only type, topic, user and delivery extras.
     */
    fun showRedirectNotification(
        remoteMessage: RemoteMessage, topic: String?,
        type: String?, slug: String?, interviewTag: String?
    ) {
        val title = remoteMessage.data["title"]
        val body = remoteMessage.data["body"]

        val context: Context = baseContext
        val id = Random().nextInt(100)
        val CHANNEL_ID: String = "beltalix_high_noti$id"
        val intent = Intent(applicationContext, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("type", type)
        intent.putExtra("userid", mobile)
        intent.putExtra("deliveryId", deliveryId)
        intent.putExtra("deliveryToken", deliveryToken)

        if (!topic.isNullOrEmpty()) {
            intent.putExtra("topic", topic)
        }
        when (type) {
            "paidcourse_redirect" -> intent.putExtra("course_key", slug)
            "course_redirect" -> intent.putExtra("course_key", slug)
            "booster_redirect" -> intent.putExtra("course_key", slug)
            "refer_redirect" -> intent.putExtra("username", slug)
            "interview_fragment_redirect" -> intent.putExtra("interview_id", interviewTag)
            "job_redirect" -> {
                intent.putExtra("slug", slug)
                intent.putExtra("interview", interviewTag)
            }
            "job_sticky_redirect" -> {
                intent.putExtra("slug", slug)
                intent.putExtra("interview", interviewTag)
            }
            "job_category" -> {
                intent.putExtra("tag", slug)
                intent.putExtra("image", interviewTag)
            }
            "link_redirect" -> {
                intent.putExtra("slug", interviewTag)
            }
            "freshchat_redirect" -> {
                intent.putExtra("message", slug)
            }
            "recommended_job" -> {
                intent.putExtra("image", slug)
            }
        }

        BitmapFactory.decodeResource(
            resources,
            R.drawable.ic_notification_foreground
        )
        val soundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)

        if (notificationManager == null) {
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel: NotificationChannel? =
                notificationManager!!.getNotificationChannel(CHANNEL_ID)

            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            if (notificationChannel == null) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(CHANNEL_ID, title, importance)
                notificationChannel.enableVibration(true)
                notificationChannel.setSound(soundUri, audioAttributes)
                notificationChannel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                notificationManager!!.createNotificationChannel(notificationChannel)
            }
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // A sticky job notification cannot be swiped away. Its own id goes into the intent
            // under the package name as key.
            if (type == "job_sticky_redirect") {
                notificationBuilder.setOngoing(true)
                intent.putExtra(packageName, id)
            }
            val resultPendingIntent = PendingIntent.getActivity(
                context,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.setContentTitle(title)
                .setSmallIcon(
                    R.drawable.ic_notification_foreground
                )
                .setContentText(body)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setColor(Color.parseColor("#4098ff"))
                .setContentIntent(resultPendingIntent)
                .setTicker(title)
                .setSound(soundUri)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
        } else {
            if (type == "job_sticky_redirect") {
                notificationBuilder.setOngoing(true)
                intent.putExtra(packageName, id)
            }
            val pendingIntent = PendingIntent.getActivity(
                context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.setContentTitle(title)
                .setSmallIcon(R.drawable.notif_icon)
                .setContentText(body)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setTicker(title)
                .setColor(Color.parseColor("#4098ff"))
                .setSound(soundUri)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        val image_url: String? = remoteMessage.data["image_url"]
        if (null != image_url && image_url.isNotEmpty()) {
            attachImage(image_url, notificationBuilder)
        }

        val notification = notificationBuilder.build()
        notificationManager!!.notify(id, notification)
    }

    /**
     * Unlike the redirect path, topic is always put as an extra here, even when it is null.
     */
    fun showTopicNotification(remoteMessage: RemoteMessage, topic: String?) {
        val title = remoteMessage.data["title"]
        val body = remoteMessage.data["body"]

        val context: Context = baseContext
        digitValueMap = HashMap<Int, Int>()

        // Add Upper case characters
        for (i in 0..25) {
            digitValueMap!![0x41 + i] = i + 10
        }

        // Add lower case characters
        for (i in 0..25) {
            digitValueMap!![0x61 + i] = i + 37
        }

        // Add digits
        for (i in 0..9) {
            digitValueMap!![0x30 + i] = i
        }
        val id = Random().nextInt(100)
        val CHANNEL_ID: String = "beltalix_high_noti$id"

        val intent = Intent(applicationContext, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("topic", topic)
        intent.putExtra("userid", mobile)
        intent.putExtra("deliveryId", deliveryId)
        intent.putExtra("deliveryToken", deliveryToken)

        BitmapFactory.decodeResource(
            resources,
            R.drawable.ic_notification_foreground
        )
        val soundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)

        if (notificationManager == null) {
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel: NotificationChannel? =
                notificationManager!!.getNotificationChannel(CHANNEL_ID)


            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            if (notificationChannel == null) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(CHANNEL_ID, title, importance)
                notificationChannel.enableVibration(true)
                notificationChannel.setSound(soundUri, audioAttributes)
                notificationChannel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                notificationManager!!.createNotificationChannel(notificationChannel)
            }

            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val resultPendingIntent = PendingIntent.getActivity(
                context,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.setContentTitle(title)
                .setSmallIcon(
                    R.drawable.ic_notification_foreground
                )
                .setContentText(body)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setColor(Color.parseColor("#4098ff"))
                .setContentIntent(resultPendingIntent)
                .setTicker(title)
                .setSound(soundUri)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
        } else {
            val pendingIntent = PendingIntent.getActivity(
                context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.setContentTitle(title)
                .setSmallIcon(R.drawable.notif_icon)
                .setContentText(body)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setTicker(title)
                .setColor(Color.parseColor("#4098ff"))
                .setSound(soundUri)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        }
        val image_url: String? = remoteMessage.data["image_url"]
        if (null != image_url && image_url.isNotEmpty()) {
            attachImage(image_url, notificationBuilder)
        }

        val notification = notificationBuilder.build()
        notificationManager!!.notify(id, notification)
    }
}
