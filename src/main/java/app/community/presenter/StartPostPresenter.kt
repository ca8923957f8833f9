/*
 * Presenter for composing a community post. onMediaReady uploads a chosen image and keeps the
 * returned path. onPostDetailsReady builds a field map that includes that path, sends an analytics
 * event, then adds the post and passes the new post's id to the view. onCancel reloads the topic
 * list for the view. Network calls run under withContext(Dispatchers.IO) inside a scope on the
 * main dispatcher, so results reach the view on the main thread. The image upload must finish
 * before details are submitted, or the post goes out with the earlier path.
 */
package app.community.presenter

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.CommunityHandler
import app.community.S3FileManager
import app.community.view.PostPublishView
import app.community.view.TopicView
import app.data.result.Resource
import app.prefs.AppPreferences
import app.view.helpers.appendAndLogError
import app.view.helpers.singleEntryMap
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.Topic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import kotlin.coroutines.CoroutineContext

class StartPostPresenter(private val context: Context, private var view: TopicView?) : PostPublishView,
    KoinComponent,
    CoroutineScope {
    /**
     * Set before launching the add request and cleared in both result branches, so only one add
     * can be in flight at a time.
     */
    private var isPosting = false
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * The scope is built from Main plus job, so cancelling job would cancel every coroutine
     * launched here.
     */
    private val scope = CoroutineScope(coroutineContext)
    /**
     * Starts empty rather than null, and isImagePresent treats empty and null alike. It is
     * replaced only by a successful upload.
     */
    private var imagePath: String? = ""
    val userRepository: AppPreferences by inject()
    override fun onPostDetailsReady(
        title: String,
        body: String,
        integer: Int?,
        topicText: String,
        options: String,
        actualAnswer: String,
        pollanswer: String

    ) {

        // Ignore repeated submits while a post is still being sent
        if (!isPosting) {
            isPosting = true
            val values = singleEntryMap("title", title)

            // A poll counts as present whenever the options string is non-empty.
            var isPollPresent = options.isNotEmpty()
            var isImagePresent = !imagePath.isNullOrEmpty()
            // For example, topicText "News" and body "a\nb" give "<b>News</b><br><br>a<br>b".
            val fetchBody =
                StringBuilder().append("<b>").append(topicText).append("</b><br><br>").append(
                    body.replace(
                        "\n",
                        "<br>"
                    )
                ).toString()

            // Without a topic id, the body only has its newlines turned into <br>. With an id, the
            // bold topic heading is added in front.
            values["body"] = if (integer == null) body.replace("\n", "<br>") else fetchBody
            values["post_topic"] = integer
            values["image"] = imagePath
            values["poll_options"] = options
            values["poll_user_answers"] = pollanswer
            values["poll_answer"] = actualAnswer

            val properties = hashMapOf<String, Any?>()
            properties["poll"] = isPollPresent
            properties["image"] = isImagePresent
            properties["userid"] = userRepository.userData?.userid
            properties["title"] = title
            properties["poll_answer"] = actualAnswer
            // The event is sent before the request starts, so it is recorded even if the add
            // fails.
            DeeplinkNudgeManager.trackEvent(
                context,
                "COMMUNITY_POST_SUBMIT",
                properties
            )

            scope.launch {
                val result = withContext(Dispatchers.IO) {
                    // This is an unchecked cast, so null entries such as post_topic (when integer
                    // is null) stay in the map.
                    CommunityHandler.addPost(values as HashMap<String, Any>)
                }

                when (result) {
                    is Resource.Success -> {
                        // The returned data is cast to CommunityPost, and only its id goes to the
                        // view.
                        val community = result.data as CommunityPost
                        view?.onTopicSelected(community.id)
                        isPosting = false
                    }

                    is Resource.Error -> {
                        isPosting = false
                        CommunityPostActivity::class.java.simpleName.appendAndLogError(
                            "fetch posts error: ",
                            result.message.toString()
                        )
                    }
                }
            }
        }
    }


    override fun onMediaReady(compressedImage: File, resultUri: Uri) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                S3FileManager.uploadFile(
                    context,
                    compressedImage,
                    resultUri,
                    "community_image"
                ) as Resource<String>
            }

            when (result) {
                is Resource.Success -> {
                    // On error this line is skipped, so any earlier path is kept for the next
                    // submit.
                    imagePath = result.data as String?
                    view?.onTopicsEmpty()
                    Toast.makeText(context, "Image added successfully", Toast.LENGTH_SHORT).show()
                }

                is Resource.Error -> {
                    StartPostPresenter::class.java.simpleName.appendAndLogError(
                        "updateUserProgress Error: ",
                        result.message.toString()
                    )
                    // Both branches call onTopicsEmpty on the view, so it runs whether or not the
                    // upload succeeded.
                    view?.onTopicsEmpty()
                    Toast.makeText(context, "Image file error..", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * This only reloads topics. isPosting and imagePath are left unchanged.
     */
    override fun onCancel() {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.getTopicList()
            }

            when (result) {
                is Resource.Success -> {
                    // The result data is cast to ArrayList<Topic> before being passed to the view.
                    val list = result.data as ArrayList<Topic>
                    view?.showTopics(list)
                }

                is Resource.Error -> {
                    CommunityPostActivity::class.java.simpleName.appendAndLogError(
                        "fetch posts error: ",
                        result.message.toString()
                    )
                }
            }
        }
    }
}
