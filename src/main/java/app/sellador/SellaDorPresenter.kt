/*
 * Validates an email, requests a document to sign for the next task, and later compares the user's
 * stored task with the remembered one to see whether signing went through. showResult must run
 * before showContent, because it sets taskNumber; until then showContent only shows a prompt. Both
 * launch coroutines on the main dispatcher tied to job, run the remote call on IO and report
 * through the nullable view. onDone detaches the view and cancels job, which stops pending results
 * from reaching it.
 */
package app.sellador

import android.content.Context
import android.util.Log
import app.community.SubjectivePresenter
import app.community.UserHandler
import app.view.contract.ScreenCallbacks
import app.view.contract.ScreenContract
import app.prefs.AppPreferences
import app.data.result.Resource
import com.belmetor.beltalix.sellador.SellaDorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

/**
 * The SellaDorPresenter handles the presentation logic for the document sign screen.
 */
class SellaDorPresenter(context: Context, private var view: ScreenCallbacks?) : ScreenContract, CoroutineScope,
    KoinComponent {
    /**
     * Null until showResult is called; showContent uses it as the baseline task.
     */
    private var taskNumber: Int? = null
    private val emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"
    private val job = Job()
    /**
     * job must be declared above this line, because coroutineContext is read here at construction
     * and uses job; this makes job the parent of every launched coroutine.
     */
    private val scope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val authToken = inject<AppPreferences>()

    /**
     * Checks whether the document for the current task has been signed.
     */
    override fun showContent() {
        if (taskNumber == null) {
            view?.onSelected("Enter your email and fill the certificate first")
        } else {
            view?.onDismiss()
            scope.launch {
                when (val result = withContext(Dispatchers.IO) {
                    // Looks up the user by the mobile from the stored auth response, falling back
                    // to an empty string.
                    UserHandler.getUserInfo(authToken.value.getAuthTokenResponse()?.mobile.orEmpty())
                }) {
                    is Resource.Success -> {
                        val user = result.data
                        val taskId = user.task
                        // With taskNumber 3, the request asked for task 4; a user task of 4 counts
                        // as signed, while 3 shows the processing message.
                        if (taskNumber != null && taskId > taskNumber!!) {
                            view?.showLoading()
                        } else {
                            view?.onSelected("Please sign the document we're processing your request")
                        }
                        view?.onComplete()
                    }
                    is Resource.Error -> {
                        view?.onSelected("Some error occurred")
                        view?.onComplete()
                        Log.e(SellaDorActivity::class.simpleName, "getDocument Error: ${result.message}")
                    }
                }
            }
        }
    }

    /**
     * Validates the email and requests the document to sign.
     *
     * @param email the address the document is sent to
     * @param templateId the document template
     * @param course the course id
     * @param task the current task; the request is made for the next one
     */
    override fun showResult(email: String, templateId: String, course: String, task: Int) {
        this.taskNumber = task
        if (email.matches(Regex(emailPattern))) {
            view?.hideLoading()
            view?.onBack()
            // The request targets the following task: task 3 is sent as 4.
            val postJobParam = hashMapOf<String, Any>(
                "userid" to authToken.value.getAuthTokenResponse()?.userid.orEmpty(),
                "course_id" to course,
                "email" to email,
                "task" to task.plus(1),
                "template_id" to templateId
            )
            scope.launch {
                when (val result = withContext(Dispatchers.IO) {
                    SubjectivePresenter.getUserDocument(
                        postJobParam
                    )
                }) {
                    is Resource.Success -> {
                        // The document link goes to the view only when present; onComplete and
                        // onRetry run either way.
                        result.data.documentLink?.let { view?.showError(it) }
                        view?.onComplete()
                        view?.onRetry()
                    }
                    is Resource.Error -> {
                        view?.onComplete()
                        Log.e(SellaDorActivity::class.simpleName, "getDocument Error: ${result.message}")
                    }
                }
            }
        } else {
            view?.onSelected("Enter valid email")
        }
    }

    override fun onDone() {
        view = null
        job.cancel()
    }

    override fun getKoin() = GlobalContext.get()
}
