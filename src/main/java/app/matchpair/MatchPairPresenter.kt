/*
 * Drives a match-the-pairs task. submitLead records the step, task and course, then loads four
 * pairs either from a question bank on IO or from the given strings, and gives the view two
 * shuffled columns. isValid checks each chosen pair against the stored map. moveToNext may save
 * the next position as progress before openNextTask builds the TaskActivity intent, while onFinish
 * opens the previous task instead. Coroutines run on Main under one SupervisorJob.
 */
package app.matchpair

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.NewMatchPairHandler
import app.community.UserCourseRecordHandler
import app.courses.callbacks.LeadCallback
import app.courses.callbacks.MatchPairView
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.task.TaskActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

class MatchPairPresenter(private val context: Context,
                         private var view: MatchPairView?) : LeadCallback, CoroutineScope,
    KoinComponent {


    private val userSession : AppPreferences by inject()

    private lateinit var courseId: String
    /**
     * These stay "-1" until submitLead runs. moveToNext calls toInt on the next values, so text
     * that is not a number throws.
     */
    private var step = "-1"
    private var task  = "-1"
    private var nextStep = "-1"
    private var nextTask = "-1"
    /**
     * Maps each left item to its right partner. populatePairs fills it and isValid reads it, and
     * entries are never cleared between questions.
     */
    private var pairMap = HashMap<String, String>()
    private var shouldSaveRecord = false
    private var mobile = ""

    //region Coroutine
    private var job: Job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Built once from Main plus job, so cancelling job in onRetry also cancels everything launched
     * here.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)
    //endregion

    override fun onRetry() {
        job.cancel()
        view = null
    }

    override fun onFinish() {
        val intent = Intent(context, TaskActivity::class.java)
        intent.putExtra("step", step)
        // Opens the task before, e.g. task "5" becomes "4", and stores no progress. courseId is
        // lateinit, so submitLead must run first.
        intent.putExtra("task",  (task.toInt() - 1 ).toString())
        intent.putExtra("course", courseId)
        view?.onResult(intent, true)
    }

    override fun submitLead(
        step: String, task: String, nextStep: String, nextTask: String,
        shouldSaveRecord: Boolean, left: String, right: String, question: String, questionBankId: String, courseType: String
    ) {
        // If user data or the token is missing, the value becomes an empty string.
        courseId = userSession.userData?.course?:""
        mobile = userSession.authTokenResponse?.mobile?:""
        this.step = step
        this.task = task
        this.nextStep = nextStep
        this.nextTask = nextTask
        this.shouldSaveRecord = shouldSaveRecord
        // A non-blank bank id takes priority, so left, right and question are ignored and the
        // pairs arrive later on Main.
        if (questionBankId.isNotBlank()) {
            scope.launch {
                val questionData = withContext(Dispatchers.IO) {
                    NewMatchPairHandler.getMatchPairData(questionBankId)
                }
                when (questionData) {
                    is Resource.Success -> {
                        val questionObj = questionData.data
                        populatePairs(questionObj.left, questionObj.right, questionObj.question)
                    }
                    is Resource.Error -> {
                        // A "404" error shows no toast, and on any error no pairs are populated.
                        if (questionData.message != "404") {
                            Toast.makeText(context, questionData.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        } else {
            populatePairs(left, right, question)
        }
        userSession.isDeadlineToday()
    }

    override fun isValid(left: String, right: String): Boolean {
        // A left item that is not in the map gives null, which never equals right.
        return pairMap[left] == right
    }

    private fun populatePairs(left: String, right: String, question: String) {
        // Only the first four parts are paired by position, e.g. "a|b|c|d" with "1|2|3|4" maps a
        // to 1. Fewer than four parts throws, and a repeated left item keeps its last partner.
        val leftList = left.split("|")
        val rightList = right.split("|")
        pairMap[leftList[0]] = rightList[0]
        pairMap[leftList[1]] = rightList[1]
        pairMap[leftList[2]] = rightList[2]
        pairMap[leftList[3]] = rightList[3]
        // Both columns come from the same map but are shuffled separately, so their rows no longer
        // line up. Nothing is shown if the view is null.
        view?.let {
            val arrayLeft = ArrayList<String>()
            val arrayRight = ArrayList<String>()
            for ( key in pairMap.keys) {
                arrayLeft.add(key)
            }
            shuffle(arrayLeft)
            for ( key in pairMap.values) {
                arrayRight.add(key)
            }
            shuffle(arrayRight)
            it.onItemsSelected(arrayLeft, arrayRight, question)
        }
    }

    fun openNextTask() {
        // A pending in-app message is cleared, and this call then skips navigation.
        if (userSession.inAppMessage != null) {
            userSession.saveInAppMessage(null)
        } else {
            val intent = Intent(context, TaskActivity::class.java)
            intent.putExtra("step", nextStep)
            intent.putExtra("task", nextTask)
            intent.putExtra("course", courseId)
            view?.onResult(intent, true)
        }
    }

    /**
     * Shuffles in place: m walks from size-1 down to 1, and each slot is swapped with a random
     * index in 0..m. Four items take three swaps, and empty or single-item lists are unchanged.
     */
    private fun shuffle(array: ArrayList<String>): ArrayList<String> {
        var m = array.size
        var t: String
        var i: Int

        while (--m > 0) {
            // Pick a remaining element...
            i = Math.floor(Math.random() * (m + 1)).toInt()
            // And swap it with the current element.
            t = array[m]
            array[m] = array[i]
            array[i] = t
        }
        return array
    }
    //region Next task
    override fun moveToNext() {
        // Saves the next position, not the current one.
        if (shouldSaveRecord) {
            val trackModuleMap = HashMap<String, Any>()
            trackModuleMap["step"] = nextStep.toInt()
            trackModuleMap["task"] = nextTask.toInt()

            // Module courses also store the course id. Success and error both call openNextTask,
            // so a failed save does not stop the user moving on.
            if (DeeplinkNudgeManager.isModuleCourseType()) {
                trackModuleMap["course"] = courseId
                scope.launch {
                    val result = withContext(Dispatchers.IO) {
                        UserCourseRecordHandler.updateUserCourseData(mobile, trackModuleMap)
                    }
                    when (result) {
                        is Resource.Success -> openNextTask()
                        is Resource.Error -> openNextTask()
                    }
                }
            } else {
                scope.launch {
                    UpdateProgressCoroutine(this@MatchPairPresenter, trackModuleMap).run()
                }
            }
        } else {
            openNextTask()
        }
    }

    //endregion
}
