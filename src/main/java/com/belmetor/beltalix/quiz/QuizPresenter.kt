/*
 * Runs a multiple-choice quiz for one course task. It loads a question set from a question bank,
 * steps the user through the questions, scores and submits the answers, then sends the user to the
 * next task or back into the quiz. setUpQuizes is the entry point: it restores saved selections
 * from preferences and fetches the user's record, which leads to setUpMCQfromQuestionbank or
 * setQuizFailed; both end in setupMCQs and showMcqs. The cursor currentmcq is -1 on the start or
 * review screen, 0 to totalMcq-1 on a question, and totalMcq on completion; usermcqanswers and
 * usermcqpoints are parallel lists indexed by it. quizMode ("attempting" or "checking") decides
 * whether Next scores the quiz or leaves it, and destroyQuizPresenter cancels the shared job and
 * drops the view.
 */
package com.belmetor.beltalix.quiz

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.CourseSchedule
import app.prefs.AppPreferences
import app.data.result.Resource
import app.course.widget.AnswerAdapter
import com.belmetor.beltalix.data.model.NewCourse
import com.belmetor.beltalix.data.model.NewUserMcqData
import com.belmetor.beltalix.data.model.UserMcqData
import com.belmetor.beltalix.data.model.UserResponse
import com.belmetor.beltalix.models.McqQuestion
import com.belmetor.beltalix.quiz.contract.IQuizPresenter
import com.belmetor.beltalix.quiz.contract.IQuizView
import com.belmetor.beltalix.task.TaskActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.SortedSet
import java.util.TreeSet
import kotlin.coroutines.CoroutineContext

/**
 * Serves as its own coroutine scope on the main thread, so every network result is handled on the
 * main thread before it touches the view. It is also the callback target that AnswerAdapter
 * receives in showMcqs.
 */
class QuizPresenter(private val context: Context, private var quizView: IQuizView?) : IQuizPresenter,
    CoroutineScope, KoinComponent {
    /**
     * Koin resolves this lazily, but the property initialisers below read it, so it is resolved
     * while the object is being constructed.
     */
    private val prefsUtil by inject<AppPreferences>()
    /**
     * Set true only by setQuizFailed, once a previous attempt's sets have loaded. It then makes
     * QuizComplete show the failed screen and handleNext re-attach the next listener.
     */
    private var quizFailed = false
    /**
     * Set true by setUpQuizes both when the user's record is complete and when no record exists
     * (404). It makes displayResult count the attempt as passed without comparing against the
     * threshold.
     */
    private var quizPassed = false
    /**
     * Maps the text of each option shown as selected to "Yes". It is rebuilt for every question in
     * showMcqs, and putOptionValue writes to it, so it must not be used before the first question
     * is rendered.
     */
    lateinit var optionmap: HashMap<String, String>
    private var userSetNo = ""
    private var shortcource = ""
    private lateinit var mcqAdapter: AnswerAdapter
    private var totalMcq = 0
    /**
     * Question cursor: -1 means the start or review screen, 0 to totalMcq-1 is the question shown,
     * and totalMcq means every question is done.
     */
    private var currentmcq = 0
    private var finalScore = 0
    private var mcqQuestionsArrayList = ArrayList<McqQuestion>()
    /**
     * One entry per question: the selected option indices as concatenated digits (for example
     * "13"), "" when unanswered, or "s" when a skippable question was left blank.
     */
    private var usermcqanswers = ArrayList<String>()
    var skippable = false
    /**
     * Parallel to usermcqanswers: 1 for a correct answer, 0 for a wrong one, and -1 for a skipped
     * one. displayResult counts these values into finalScore and questionsSkipped.
     */
    private var usermcqpoints = ArrayList<Int>()
    /**
     * Taken from the loaded set as a string. displayResult parses it with toInt, so it must be set
     * and numeric before a question-bank quiz is scored.
     */
    private var passingThreshold: String? = null
    private var questionsSkipped = 0
    private var finalScoreString = ""
    private var step = ""
    private var task = ""
    private var quiz: String? = null
    internal var courseId = ""
    private var userName = ""
    internal var userMobile = ""

    /**
     * Read once at construction from the stored auth token, and empty when no token is stored. It
     * is sent with every analytics event and with the submission.
     */
    internal var userid: String = prefsUtil.authTokenResponse?.userid ?: ""
    private var quizCode = ""
    private var responseSubmitted = false
    /**
     * Question index to selected option text. setUpQuizes fills it from the "quiz_answer"
     * preference and handleNext writes it back, so in-progress choices survive a restart of the
     * screen.
     */
    private val savedOptionMap = HashMap<Int, String>()
    /**
     * Question index to selected option index, as a string. setUpQuizes restores it from
     * "quiz_indices", and setupMCQs and continueButtonListener use it to prefill usermcqanswers.
     */
    private val savedIndexMap = HashMap<Int, String>()
    private val user: UserResponse? = prefsUtil.userData
    /**
     * Gson returns null for a null string, so this is null when no course object was ever stored.
     */
    private val coursedata: NewCourse? =
        Gson().fromJson(prefsUtil.prefs.getString("course_data_obj", null), NewCourse::class.java)

    private var bookletId = ""
    private var courseType = ""

    var canGoNext = false
    private var quizMode = ""
    private var checkingQuiz = false
    private var hasQuestionBank = false
    internal lateinit var questionBankID: String

    private var questiontype: String? = null
    private var passingStatus = false
    private var taskIntValue: Int = 0
    private var totalTasks: Int = 0
    private var countDownTimer: CountDownTimer? = null
    /**
     * Non-null means a previous submission is being reviewed. It holds one answer string per
     * question, split from the stored "|" form, and it steers showMcqs, displayResult,
     * QuizComplete and moveToNext.
     */
    private var usermcqDatabaseSubmissionList: List<String>? = null
    /**
     * Keeps the reviewed submission while a re-attempt is set up, so that returning to the start
     * screen restores it.
     */
    private var tempSubmisssionList: List<String>? = null
    lateinit var usercurrentmcqanswers: SortedSet<Int>
    private var isDeadLineToday: Boolean = false
    /**
     * Time limit in minutes. 40 is the default written when a set has no time, and handleNext and
     * showMcqs treat exactly 40 as untimed, so a set whose time is "40" behaves the same way.
     */
    private var assessTime: Long = 40L
    private var isTimeExpired: Boolean = false
    private var isFirstTimed = false
    private var isTimedAssessment = false
    private var currentSetQuestionList: ArrayList<McqQuestion>? = null
    private var nextSetQuestionList: ArrayList<McqQuestion>? = null
    private var reAttempting: Boolean = false
    private var restartQuizOnNext = false

    /**
     * Exposes the submission under review, or null while a fresh attempt is running.
     */
    val MCQSubmissionList: List<String>?
        get() = usermcqDatabaseSubmissionList

    private lateinit var selectedOptionList: Array<String>
    private lateinit var selectedIndexList: Array<String>
    private var userCurrentAnswerString: String = ""
    private var selectedOption: String = ""

    //job for screen lifecycle
    private val job = SupervisorJob()

    // scope for coroutines
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Built from the same job, so cancelling job in destroyQuizPresenter also cancels every
     * coroutine launched here.
     */
    private val scope = CoroutineScope(coroutineContext)


    //all mcq completed - final screen activity
    private fun QuizComplete(){
        // && binds tighter than ||, so the failed screen appears when quizFailed is set, or when
        // the attempt did not pass and no earlier submission exists. Example: a fresh attempt with
        // passingStatus false fails; reviewing a stored submission with quizFailed false succeeds.
        if (quizFailed || !passingStatus && usermcqDatabaseSubmissionList == null) {
            // Makes moveToNext take its retry branch, so the next press leads back into the quiz
            // rather than to the following task.
            restartQuizOnNext = true
            // Skipped questions are left out of the denominator. Example: 3 correct out of 5 with
            // 1 skipped gives "3/4".
            quizView?.showMCQFailedScreen("" + finalScore + "/" + (totalMcq - questionsSkipped))
            val qbParam = HashMap<String, Any>()
            qbParam["STEP"] = step
            qbParam["COURSE"] = courseId
            qbParam["TASK"] = task
            qbParam["USERID"] = userid
            qbParam["FinalScore"] = finalScore
            qbParam["FinalScoreString"] = finalScoreString
            qbParam["TotalQuesAttempted"] = totalMcq - questionsSkipped
            qbParam["QuestionBankID"] = questionBankID
            qbParam["UserSetNO"] = userSetNo
            qbParam["hasQuestionBank"] = hasQuestionBank
            qbParam["isTimeExpired"] = isTimeExpired
            DeeplinkNudgeManager.trackEvent(context, "QUIZFAIL", qbParam)
        } else {
            quizView?.showMCQSuccessScreen()
            quizView?.showNextUnlocked()
            // A fresh attempt shows the score just computed, while a review shows the score string
            // stored with that submission.
            if (usermcqDatabaseSubmissionList == null) {
                quizView?.setFinalScoreText("$finalScore/${totalMcq - questionsSkipped}")
            } else {
                quizView?.setFinalScoreText(finalScoreString)
            }
            val qbParam = HashMap<String, Any>()
            qbParam["STEP"] = step
            qbParam["COURSE"] = courseId
            qbParam["TASK"] = task
            qbParam["USERID"] = userid
            qbParam["FinalScore"] = finalScore
            qbParam["FinalScoreString"] = finalScoreString
            qbParam["TotalQuesAttempted"] = totalMcq - questionsSkipped
            qbParam["QuestionBankID"] = questionBankID
            qbParam["UserSetNO"] = userSetNo
            qbParam["hasQuestionBank"] = hasQuestionBank
            qbParam["isTimeExpired"] = isTimeExpired
            DeeplinkNudgeManager.trackEvent(context, "QUIZSUCCESS", qbParam)
        }
    }

    /**
     * Fetches the user's next set number and loads that set as a "reattempt". That path swaps in
     * the new questions and keeps them in nextSetQuestionList for setReAttempting.
     */
    private fun fetchNewQuiz() {
        scope.launch {
            val mResource = withContext(Dispatchers.IO) {
                fetchNewUserMcqData()
            }
            when (mResource) {
                is Resource.Success -> {
                    quizView?.hideProgressBar()
                    val mapper = mResource.data
                    setUpMCQfromQuestionbank("reattempt", mapper.next_set_no, mapper)
                }
                is Resource.Error -> {
                    // The data layer reports a missing question bank as the message "404"; any
                    // other message is shown as-is.
                    if (mResource.message == "404") {
                        Toast.makeText(context, "Error fetching question-bank!", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "Error:" + mResource.message, Toast.LENGTH_SHORT).show()
                    }
                    quizView?.hideProgressBar()
                }
            }
        }
    }

    //previous button click action
    private fun handlePrev() {
        // On a question, the current selection is recorded before stepping back; from question 0
        // this returns to the start screen at -1. At -1 or totalMcq the user leaves the quiz,
        // either through the booklet or to the previous task.
        if (currentmcq > -1 && currentmcq < totalMcq) {
            recordCurrentAnswer()
            currentmcq = currentmcq - 1
            showMcqs()
        } else if (bookletId.isNotEmpty()) {
            quizView?.handleBookletPrevious()
        } else {
            // task must be a numeric string here; at task 0 there is no earlier task, so the home
            // screen opens and this screen, which must be an Activity, finishes.
            if (task.toInt() > 0) {
                val intent = Intent(context, TaskActivity::class.java)
                intent.putExtra("course", courseId)
                intent.putExtra("step", step)
                intent.putExtra("task", (task.toInt() - 1).toString())
                if (shortcource.equals("yes")) {
                    intent.putExtra("short", "yes")
                } else {
                    intent.putExtra("short", "no")
                }
                quizView?.startActivityWithIntent(intent, false)
            } else {
                DeeplinkNudgeManager.openHomeWithValues(context, HashMap())
                (context as Activity).finish()
            }
        }
    }

    //when there is no previous submission then it switches to attempting section
    private fun setQuizAttempting() {
        // With no submission, showMcqs shows the start screen at -1 and locks Next on unanswered
        // questions.
        usermcqDatabaseSubmissionList = null
        quizView?.hideContinueButton()
        quizView?.showNextUnlocked()
        quizMode = "attempting"
    }

    //when the user has a submission from before, switches to checking section
    private fun setQuizChecking(submission: String?, score: String?) {
        finalScoreString = score ?: ""
        // submission must be non-null. It is split into one answer per question; for example
        // "0|12|s" gives ["0", "12", "s"].
        usermcqDatabaseSubmissionList = submission!!.split("|")
        quizView?.showContinueButton()
        quizView?.showNextSkip()
        quizMode = "checking"
    }

    //loads the current and the next question set after a failed attempt
    private fun setQuizFailed(questionBankData: NewUserMcqData) {
        // Two fetches run in order, and the next set is requested only after the current set
        // loads. Quiz state changes only when both succeed; otherwise a toast is the only effect.
        scope.launch {
            val mResource = withContext(Dispatchers.IO) {
                fetchCurrentMcqSet(questionBankData)
            }
            when (mResource) {
                is Resource.Success -> {
                    val responseDefault = mResource.data
                    val nextResponse = withContext(Dispatchers.IO) {
                        fetchNextMcqSet(questionBankData)
                    }
                    when (nextResponse) {
                        is Resource.Success -> {
                            val nextSetData = nextResponse.data
                            passingThreshold = nextSetData.getthreshold()

                            // The set the user failed is loaded for review, and the following set
                            // is held until setReAttempting swaps it in.
                            mcqQuestionsArrayList = responseDefault.mcqQuestion
                            currentSetQuestionList = responseDefault.mcqQuestion
                            nextSetQuestionList = nextSetData.mcqQuestion
                            // setQuizChecking runs before setupMCQs so that showMcqs, reaching -1,
                            // finds the submission and enters review. quizFailed is set
                            // afterwards, so the check at the end of this setupMCQs call still
                            // sees its earlier value.
                            setQuizChecking(questionBankData.submission, questionBankData.score)
                            setupMCQs()
                            quizFailed = true
                        }
                        is Resource.Error -> {
                            if (nextResponse.message == "404") {
                                Toast.makeText(context, "Error fetching question-bank!", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, "Error:" + nextResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    if (mResource.message == "404") {
                        Toast.makeText(context, "Error fetching question-bank!", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "Error:" + mResource.message, Toast.LENGTH_SHORT).show()
                    }
                }

            }
        }
    }

    /**
     * type is "check" (review a finished set), "attempt" (first attempt) or "reattempt" (load the
     * next set after a review). Nothing happens unless questionBankID is set, and it is lateinit,
     * so setUpQuizes must run first.
     */
    private fun setUpMCQfromQuestionbank(type: String, setNo: String?, data: NewUserMcqData?) {
        userSetNo = setNo.orEmpty()
        if (questionBankID.isNotBlank()) {
            //fetch the question set from the question bank
            scope.launch {
                val mResource = withContext(Dispatchers.IO) {
                    fetchMcqSet(userSetNo)
                }
                when (mResource) {
                    is Resource.Success -> {
                        val mapper = mResource.data
                        passingThreshold = mapper.getthreshold()
                        // The Elvis operator binds tighter than the comparison, so a null
                        // threshold reads as 0 and no pass text is shown. Example: threshold "7"
                        // on 10 questions shows "7/10".
                        if (passingThreshold?.toInt() ?: 0 > 0) {
                            quizView?.setQuizScoreText("You’ll need $passingThreshold/${mapper.mcqQuestion.size} correct answers to pass this test")
                        }
                        // No time on the set falls back to the untimed default. Otherwise the
                        // set's minutes are used and the timed condition is shown.
                        if (mapper.gettmcqtime().isNullOrEmpty()) {
                            assessTime = 40
                        } else {
                            assessTime = mapper.gettmcqtime().toLong()
                            quizView?.setTimeCond(true)
                        }
                        if (type == "check") {
                            mcqQuestionsArrayList = mapper.mcqQuestion
                            currentSetQuestionList = mcqQuestionsArrayList
                            if (data != null) {
                                setQuizChecking(data.submission, data.score)
                            }
                        } else if (type == "attempt") {
                            mcqQuestionsArrayList = mapper.mcqQuestion
                            currentSetQuestionList = mcqQuestionsArrayList
                            setQuizAttempting()
                        } else if (type == "reattempt") {
                            mcqQuestionsArrayList = mapper.mcqQuestion
                            nextSetQuestionList = mcqQuestionsArrayList
                            quizView?.setUpNextQuiz()
                        }
                        // setUpQuizes sets isFirstTimed right after starting this load, and this
                        // line runs after the IO fetch resumes. Therefore a set reached through an
                        // existing user record takes the untimed branch, and only the no-record
                        // path can show the timed intro.
                        if (mapper.gettmcqtime().isNullOrEmpty() || isFirstTimed) {
                            setupMCQs()
                        } else {
                            // Setting the flag before setupMCQs makes setupMCQs start at question
                            // 0 instead of the start screen; setupMCQs then clears the flag.
                            isTimedAssessment = true
                            setupMCQs()
                            // This runs after setupMCQs so that totalMcq already holds this set's
                            // size.
                            quizView?.setTimedAssessmentIntroText("This is a timed assessment.You will have<br/><b>$assessTime minutes</b> to complete <b>$totalMcq questions</b>")
                            if (type != "check") {
                                quizView?.showHideTimedIntro(true)
                            }
                        }
                    }
                    is Resource.Error -> {
                        if (mResource.message == "404") {
                            Toast.makeText(context, "Error fetching question-bank!", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "Error:" + mResource.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders whatever currentmcq points at: the start or review screen at -1, a question within
     * range, or the completion screen past the end. A timer expiry forces completion whatever the
     * cursor is.
     */
    private fun showMcqs() {
        if (!isTimeExpired) {
            if (currentmcq == -1) {
                quizView?.hideMCQQuestionsScreen()
                quizView?.hideMCQSuccessView()
                // During a re-attempt the submission kept aside is restored first, so -1 shows the
                // review screen again instead of the start screen.
                if (reAttempting) {
                    usermcqDatabaseSubmissionList = tempSubmisssionList
                }
                if (usermcqDatabaseSubmissionList == null) {
                    quizView?.showMCQStartScreen()
                } else {
                    quizMode = "checking"
                    if (hasQuestionBank) {
                        // && binds tighter than ||. The checking screen appears when the user's
                        // stored step is before this step, or is this step with a task at or
                        // before this one; otherwise the new-quiz screen appears. Example: user
                        // step 2 task 3 on quiz step 2 task 4 gets the checking screen. A missing
                        // user counts as step 1, task 0.
                        if (user?.step ?: 1 < step.toInt() || user?.step ?: 1 == step.toInt() && user?.task ?: 0 <= task.toInt()) {
                            quizView?.showMCQCheckingScreen()
                        } else {
                            quizView?.showNewMCQScreen()
                        }
                        quizView?.setNewQuizLayout()
                        // Only the first visit to the review screen fetches the next set;
                        // reAttempting stops repeat fetches, and tempSubmisssionList keeps the
                        // submission for later visits.
                        if (!reAttempting) {
                            fetchNewQuiz()
                            tempSubmisssionList = usermcqDatabaseSubmissionList
                            reAttempting = true
                        }
                    }
                }
                quizView?.hideQuizProgressSection()
                if (quizMode == "attempting") {
                    quizView?.showNextUnlocked()
                }
            } else if (currentmcq <= totalMcq - 1) {
                quizView?.setBackButton(true)
                // A timed set hides Back on its first question, while the untimed default keeps
                // it.
                if (currentmcq == 0 && assessTime != 40L) {
                    quizView?.setBackButton(false)
                }
                quizView?.showQuizProgressSection()
                // Integer percentage: on question 3 of 8 this gives "3/8" and 3*100/8 = 37.
                quizView?.setUpProgressBar("${currentmcq + 1}/$totalMcq", ((currentmcq + 1) * 100 / totalMcq))
                val question: McqQuestion = mcqQuestionsArrayList[currentmcq]
                val mcqOptionsArrayList: String = question.options
                val mcqOptionList: Array<String> =
                    mcqOptionsArrayList.split("|").toTypedArray()
                quizView?.showMCQScreen(question)
                quizView?.setAudioQuestionLayout(mcqQuestionsArrayList[currentmcq])

                //Show Tip
                questiontype = question.type
                val questionTip = question.tip
                // Tips show only while the quiz is not being checked; checkingQuiz is set by
                // continueButtonListener.
                if (questionTip != "" && !checkingQuiz) {
                    quizView?.ShowTip(questionTip)
                } else {
                    quizView?.hideTip()
                }

                //Show Explanation
                val questionExplanation = question.explanation
                // An explanation stored as the literal text "null" is treated as absent.
                if (checkingQuiz && (questionExplanation != null) && (questionExplanation != "null") && !questionExplanation.isBlank()) {
                    quizView?.hideTip()
                    quizView?.showExplanation(questionExplanation)
                } else {
                    quizView?.hideExplanation()
                }

                //next button text change and locked unlocked based on selected option
                val correctAnswerIndex: String? = question.answers
                var userOption: String = usermcqanswers[currentmcq] ?: ""

                if (java.lang.Boolean.valueOf(question.skipable)
                        .equals(true)
                ) {
                    skippable = true
                    // A skippable question starts with "s" as its selected option, so handleNext
                    // has a non-blank value to persist.
                    selectedOption = "s"
                } else {
                    skippable = false
                    selectedOption = ""
                }

                // During a fresh attempt an unanswered question locks Next, or offers Skip when
                // the question is skippable. An answered question, or any question under review,
                // unlocks Next.
                if (usermcqDatabaseSubmissionList == null && (userOption == "" || userOption == "s")) {
                    if (skippable && (userOption == "" || userOption == "s")) {
                        canGoNext = true
                        quizView?.showNextSkip()
                    } else {
                        canGoNext = false
                        quizView?.showNextLocked()
                    }
                } else {
                    canGoNext = true
                    quizView?.showNextUnlocked()
                }

                usercurrentmcqanswers = TreeSet<Int>()
                optionmap = HashMap()
                // A selection restored from preferences also unlocks Next, even when
                // usermcqanswers holds nothing for this question.
                if (savedOptionMap[currentmcq] != null) {
                    optionmap[savedOptionMap[currentmcq]!!] = "Yes"
                    canGoNext = true
                    quizView?.showNextUnlocked()
                }
                // Each character is read as one option index, so only indices 0 to 9 survive this
                // encoding. Example: "13" selects options 1 and 3 and marks both texts. An index
                // beyond the option count is added to the set but not marked.
                if (userOption != "s") {
                    val length = userOption.length
                    for (i in 0 until length) {
                        val k = (("" + userOption[i])).toInt()
                        usercurrentmcqanswers.add(k)
                        if (k < mcqOptionList.size) {
                            optionmap[mcqOptionList[k]] = "Yes"
                        }
                    }
                }
                // Under review the adapter receives the stored answer rather than the in-progress
                // one. The submission must hold at least totalMcq entries.
                if (usermcqDatabaseSubmissionList != null) {
                    userOption = usermcqDatabaseSubmissionList!![currentmcq]
                }

                if (questiontype == "single") {
                    val qbParam = HashMap<String, Any>()
                    qbParam["STEP"] = step
                    qbParam["COURSE"] = courseId
                    qbParam["TASK"] = task
                    qbParam["USERID"] = userid
                    qbParam["QuestionBankID"] = questionBankID
                    qbParam["UserSetNO"] = userSetNo
                    qbParam["hasQuestionBank"] = hasQuestionBank
                    qbParam["type"] = "single"
                    qbParam["currentMcq"] = currentmcq
                    qbParam["totalMcq"] = totalMcq
                    DeeplinkNudgeManager.trackEvent(context, "QUIZ_STEP_PROGRESS", qbParam)

                    // Passing this presenter lets the adapter call putOptionValue and the
                    // Next-state methods when the user taps an option.
                    mcqAdapter = AnswerAdapter(
                        context, mcqOptionList,
                        "single", correctAnswerIndex, userOption, this
                    )
                } else {
                    val qbParam = HashMap<String, Any>()
                    qbParam["STEP"] = step
                    qbParam["COURSE"] = courseId
                    qbParam["TASK"] = task
                    qbParam["USERID"] = userid
                    qbParam["QuestionBankID"] = questionBankID
                    qbParam["UserSetNO"] = userSetNo
                    qbParam["hasQuestionBank"] = hasQuestionBank
                    qbParam["type"] = "multiple"
                    qbParam["currentMcq"] = currentmcq
                    qbParam["totalMcq"] = totalMcq
                    DeeplinkNudgeManager.trackEvent(context, "QUIZ_STEP_PROGRESS", qbParam)

                    mcqAdapter = AnswerAdapter(
                        context, mcqOptionList,
                        "multiple", correctAnswerIndex, userOption, this
                    )
                }
                quizView?.setUpMCQRecycler(mcqAdapter)
            } else {
                //all questions answered
                QuizComplete()
            }
        } else {
            //user ran out of time
            QuizComplete()
        }
        // Reset after every render so that only the render that follows an expiry ends the quiz.
        isTimeExpired = false
    }

    //Submit answers of the current set
    private fun submitQuestionBankData(nextSetNo: String, userAnswerString: String) {
        // Uses the same counts as QuizComplete; for example, 6 correct of 10 with 2 skipped gives
        // "6/8".
        val scoreString = finalScore.toString() + "/" + (totalMcq - questionsSkipped)

        val userMcqData = UserMcqData(
            userid,
            passingStatus,
            questionBankID,
            courseId,
            userName,
            nextSetNo,
            userSetNo,
            userMobile,
            scoreString,
            userAnswerString,
            step.toInt(),
            taskIntValue
        )
        // A submission is sent only when a question-bank ID is set.
        if (questionBankID.isNotBlank()) {
            scope.launch {
                val mResource = withContext(Dispatchers.IO) {
                    submitUserMcqData(userMcqData)
                }
                when (mResource) {
                    is Resource.Success -> {
                        quizView?.hideProgressDialog()
                        // Moves the cursor from the last question to totalMcq, so the showMcqs
                        // below reaches QuizComplete. The saved selections are cleared because
                        // this attempt is now stored on the server.
                        currentmcq++
                        prefsUtil.putValue(prefsUtil.prefs, "quiz_answer", "")
                        prefsUtil.putValue(prefsUtil.prefs, "quiz_indices", "")
                        responseSubmitted = true
                        showMcqs()
                    }
                    is Resource.Error -> {
                        if (mResource.message == "404") {
                            quizView?.hideProgressDialog()
                            Toast.makeText(
                                context, "Error Occured!",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            quizView?.hideProgressDialog()
                            Toast.makeText(
                                context,
                                "Error Occured! " + mResource.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Navigation happens whether the call succeeds or fails. The locally stored position is
     * advanced only on success, and only for course types that are not module courses.
     */
    private fun updateUserCourseRecordData(
        userProgressData: HashMap<String, Any>,
        nextStep: Int,
        nextTask: Int,
        intent: Intent
    ) {
        scope.launch {
            val mResource = withContext(Dispatchers.IO) {
                updateUserCourseRecord(userProgressData)
            }
            when (mResource) {
                is Resource.Success -> {
                    if (!DeeplinkNudgeManager.isModuleCourseType()) {
                        user?.step = nextStep
                        user?.task = nextTask
                        prefsUtil.setUserData(user)
                    }
                    quizView?.startActivityWithIntent(intent, true)
                }
                is Resource.Error -> {
                    quizView?.startActivityWithIntent(intent, true)
                }
            }
        }
    }

    /**
     * On success the stored user position advances before navigating. On a 404 error nothing is
     * shown and the screen stays; other errors show their message and then navigate.
     */
    private fun updateUserProgress(
        userProgressData: HashMap<String, Any>,
        nextStep: Int,
        nextTask: Int,
        intent: Intent
    ) {
        scope.launch {
            val mResource = withContext(Dispatchers.IO) {
                saveUserProgress(userProgressData)
            }
            when (mResource) {
                is Resource.Success -> {
                    val mapper = mResource
                    if (mapper != null) {
                        user?.step = nextStep
                        user?.task = nextTask
                        prefsUtil.setUserData(user)
                        quizView?.startActivityWithIntent(intent, true)
                    } else {
                        Toast.makeText(
                            context, "Server error! Try after some time",
                            Toast.LENGTH_SHORT
                        ).show()
                        quizView?.startActivityWithIntent(intent, true)
                    }
                }
                is Resource.Error -> {
                    if (mResource.message != "404") {
                        Toast.makeText(
                            context,
                            mResource.message, Toast.LENGTH_SHORT
                        ).show()
                        quizView?.startActivityWithIntent(intent, true)
                    }
                    val TAG = QuizPresenter::class.simpleName
                    Log.e(TAG, "updateUserProgress Error: " + mResource.message)
                }
            }
        }
    }

    /**
     * Only reports the help tap to analytics, with the current step, course and task.
     */
    override fun addHelpButtonListener() {
        val quizParam = HashMap<String, Any>()
        quizParam["STEP"] = step
        quizParam["COURSE"] = courseId
        quizParam["TASK"] = task
        quizParam["activity"] = "QuizActivity"
        DeeplinkNudgeManager.trackEvent(context, "HelpButtonClicked", quizParam)
    }

    /**
     * While attempting, Next advances or scores the quiz; while checking, it leaves for the next
     * task.
     */
    override fun addNextButtonListner() {
        if (quizMode == "attempting") {
            handleNext()
        } else if (quizMode == "checking") {
            moveToNext()
        }
    }

    override fun addPrevButtonListner() {
        handlePrev()
    }

    /**
     * Continuing starts answer checking: explanations replace tips from now on. For a question
     * bank, the answer lists are rebuilt for the current set from the saved indices.
     */
    override fun continueButtonListener() {
        checkingQuiz = true
        if (hasQuestionBank) {
            // currentSetQuestionList must already be loaded by one of the set loaders.
            mcqQuestionsArrayList = currentSetQuestionList!!
            totalMcq = mcqQuestionsArrayList.size
            usermcqanswers = ArrayList()
            usermcqpoints = ArrayList()
            for (i in 0 until totalMcq) {
                if (savedIndexMap[i] != null) {
                    usermcqanswers.add(savedIndexMap[i]!!)
                } else {
                    usermcqanswers.add("")
                }
                usermcqpoints.add(0)
            }
        }
        if (quizMode == "attempting") {
            // At the end of an attempt, the same quiz screen is restarted with the same extras;
            // otherwise the user moves on.
            if (currentmcq == totalMcq) {
                val i = Intent(context, QuizActivity::class.java)
                i.putExtra("course", courseId)
                i.putExtra("step", step)
                i.putExtra("task", task)
                i.putExtra("quiz", quiz)
                i.putExtra("short", "no")
                i.putExtra("total_tasks", totalTasks)
                i.putExtra("questionBankID", questionBankID)
                quizView?.startActivityWithIntent(i, true)
            } else {
                moveToNext()
            }
        } else if (quizMode == "checking") {
            // From review, handleNext switches the mode to attempting and advances the cursor.
            handleNext()
        }
    }

    /**
     * Records the selection on screen as the answer to the current question and scores it: 1 when
     * it matches, 0 when not, and "s" with -1 for a skippable question left blank.
     */
    private fun recordCurrentAnswer() {
        userCurrentAnswerString = ""
        // A TreeSet iterates in ascending order, so a selection of {3, 1} becomes "13". It matches
        // only when the stored answer lists its digits in ascending order too.
        for (i in usercurrentmcqanswers) {
            userCurrentAnswerString = userCurrentAnswerString + "" + i
        }

        if (userCurrentAnswerString == mcqQuestionsArrayList[currentmcq].answers) {
            usermcqpoints[currentmcq] = 1
        } else {
            usermcqpoints[currentmcq] = 0
        }
        // A blank answer on a skippable question overrides the score with -1, so displayResult
        // counts it as skipped rather than wrong.
        if (userCurrentAnswerString == "" && skippable) {
            usermcqanswers[currentmcq] = "s"
            usermcqpoints[currentmcq] = -1
        } else {
            usermcqanswers[currentmcq] = userCurrentAnswerString
        }
    }

    /**
     * Stops the timer and every coroutine, and drops the view so that any late result has nothing
     * to draw on.
     */
    override fun destroyQuizPresenter() {
        countDownTimer?.cancel()
        job.cancel()
        quizView = null
    }

    override fun displayResult() {
        quizView?.showProgressDialog("Evaluating Your Answers...", "Please wait, while we evaluate...", false)
        // Scoring runs only for a fresh attempt. When a submission is under review, the branch
        // below just marks a pass and moves to completion.
        if (usermcqDatabaseSubmissionList == null) {
            finalScore = 0
            questionsSkipped = 0
            for (i in 0 until totalMcq) {
                if (usermcqpoints[i] == 1) finalScore++
                else if (usermcqpoints[i] == -1) questionsSkipped++
            }
            if (hasQuestionBank) {
                if (!quizPassed) {
                    // passingThreshold must be set and numeric. A score below it fails unless
                    // quizPassed forces a pass.
                    if (finalScore < passingThreshold!!.toInt()) {
                        //quiz failed
                        passingStatus = false
                    } else {
                        passingStatus = true
                        quizFailed = false
                    }
                } else {
                    passingStatus = true
                    quizFailed = false
                }
            } else {
                // Without a question bank the pass mark is half of the counted questions: 4
                // counted needs at least 2, and 5 counted needs more than 2, so 3.
                if ((totalMcq - questionsSkipped) % 2 == 0) {
                    passingStatus = finalScore >= (totalMcq - questionsSkipped) / 2
                } else {
                    passingStatus = finalScore > (totalMcq - questionsSkipped) / 2
                }
            }
            var submission = ""
            for (i in usermcqanswers.indices) {
                // Unanswered questions are written as "0". Example: answers ["1", "", "s"] give
                // "|1|0|s", and the leading "|" is cut below. If there are no answers the string
                // stays empty and substring(1, 0) throws.
                if (usermcqanswers[i] != "") submission += "|" + usermcqanswers[i] else submission += "|0"
            }
            submission = submission.substring(
                1,
                submission.length
            ) //since the first element is '|'

            if (hasQuestionBank) {
                //fetch quiz details
                scope.launch {
                    val mResource = withContext(Dispatchers.IO) {
                        fetchQuestionBankSetCount()
                    }
                    when (mResource) {
                        is Resource.Success -> {
                            val mapper = mResource.data

                            // userSetNo must be three characters followed by a number. Example:
                            // "set3" gives 4; with a set count of 4, 4 < 4 is false, so the next
                            // set wraps to "set0".
                            val nextSet = userSetNo.substring(3).toLong() + 1
                            val nextSetNo =
                                if (nextSet < mapper.set_count.toLong()) "set" + nextSet else "set0"
                            submitQuestionBankData(nextSetNo, submission)
                        }
                        is Resource.Error -> {
                            // A 404 on the set count also wraps to set0. Other errors submit
                            // nothing and only show the error.
                            if (mResource.message == "404") {
                                val nextSetNo = "set0"
                                submitQuestionBankData(nextSetNo, submission)
                            } else {
                                quizView?.hideProgressDialog()
                                Toast.makeText(context, "Error:" + mResource.message, Toast.LENGTH_SHORT).show()
                            }
                        }

                    }
                }
            }
        } else {
            //old passed quiz
            quizView?.hideProgressDialog()
            // A stored submission is already passed, so the cursor moves past the review screen to
            // completion.
            passingStatus = true
            currentmcq += 1
            showMcqs()
        }
    }

    /**
     * The mode switches to attempting before the cursor moves, so a review followed by Next starts
     * a fresh pass through the questions.
     */
    override fun handleNext() {
        // Untimed sets hide the timer UI.
        if (assessTime == 40L) {
            quizView?.setTimeAssessment(false)
            quizView?.showHideTimerText(false)
        }
        if (quizFailed) {
            quizView?.setNextListener()
        }
        if (quizMode == "checking") {
            quizView?.hideContinueButton()
            quizMode = "attempting"
        }
        // Selections are persisted only during an attempt that has not been submitted and is not
        // being checked.
        if (!checkingQuiz && !responseSubmitted) {
            //save the map
            if (selectedOption.isNotBlank()) {
                // The preselected "s" of a skippable question is stored only when this question
                // already has an entry.
                if (!skippable || (skippable && savedOptionMap[currentmcq] != null)) {
                    savedOptionMap[currentmcq] = selectedOption
                }
                var optionString = ""
                // Each question's entry, empty when nothing is saved, is followed by "|" and
                // entries are written in question order. setUpQuizes splits this string back apart.
                for (i in 0 until totalMcq) {
                    if (savedOptionMap[i] != null) {
                        optionString =
                            StringBuilder(optionString).append(savedOptionMap[i]!!).append('|')
                                .toString()
                    } else {
                        optionString += "|"
                    }
                }
                prefsUtil.putValue(prefsUtil.prefs, "quiz_answer", optionString)
            }
            //save selectedIndex map
            var indexString = ""
            // Same layout as the option string, holding option indices; for example {1: "2"} over
            // 3 questions gives "|2||".
            for (i in 0 until totalMcq) {
                if (savedIndexMap[i] != null) {
                    indexString =
                        StringBuilder(indexString).append(savedIndexMap[i]!!).append('|').toString()
                } else {
                    indexString += "|"
                }
            }
            prefsUtil.putValue(prefsUtil.prefs, "quiz_indices", indexString)
        }
        // From the start screen, the first question is shown.
        if (currentmcq == -1) {
            currentmcq++
            showMcqs()
        } else if (currentmcq <= totalMcq - 1) {
            if (canGoNext) {
                recordCurrentAnswer()
                // The last question goes to scoring instead of advancing. On success,
                // submitQuestionBankData then moves the cursor to completion.
                if (currentmcq == totalMcq - 1) {
                    displayResult()
                } else {
                    currentmcq = currentmcq + 1
                    showMcqs()
                    return
                }
            } else {
                Toast.makeText(context, "Please select an answer", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Past the last question, Next leaves the quiz.
            moveToNext()
        }

    }

    fun isSkippble(): Boolean {
        return skippable
    }

    /**
     * Booklets take priority, then any pending in-app message, which is shown once and cleared.
     * Otherwise a passed or reviewed quiz goes to the following task, and a failed attempt goes
     * back into the quiz.
     */
    override fun moveToNext() {
        if (bookletId.isNotEmpty()) {
            quizView?.handleBookletNext()
        } else if (prefsUtil.inAppMessage != null) {
            quizView?.showInAppMessage(prefsUtil.inAppMessage!!)
            prefsUtil.saveInAppMessage(null)
        } else {
            var nextStep = step.toInt()
            var nextTask = task.toInt()
            taskIntValue = nextTask
            val intent = Intent(context, TaskActivity::class.java)
            if (!restartQuizOnNext && (usermcqDatabaseSubmissionList != null || passingStatus)) {
                // Example with 4 tasks: task 2 leads to task 3, while task 3 leads to task 0 of
                // the next step.
                if (nextTask + 1 < totalTasks) {
                    nextStep = step.toInt()
                    nextTask++
                    intent.putExtra("course", courseId)
                    intent.putExtra("step", "" + step)
                    intent.putExtra("task", "" + nextTask)
                    if (DeeplinkNudgeManager.isModuleCourseType()) {
                        user?.step = step.toInt()
                        user?.task = nextTask
                        prefsUtil.setUserData(user)
                    }
                    // A user who completed the course has their stored position moved forward only
                    // when it sits at or behind this task.
                    if (user != null && user.courseCompleted && user.step == step.toInt() && user.task <= taskIntValue) {
                        user.step = step.toInt()
                        user.task = nextTask
                        prefsUtil.setUserData(user)
                    }
                } else {
                    nextTask = 0
                    nextStep = step.toInt() + 1
                    intent.putExtra("course", courseId)
                    intent.putExtra("step", "" + (step.toInt() + 1))
                    intent.putExtra("task", "0")

                    if (shortcource.equals("yes")) {
                        intent.putExtra("short", "yes")
                    } else {
                        intent.putExtra("short", "no")
                    }
                    if (user != null && user.courseCompleted && user.step == step.toInt() && user.task <= taskIntValue) {
                        user.step = step.toInt() + 1
                        user.task = 0
                        prefsUtil.setUserData(user)
                    }
                }
            } else {
                nextTask = 0
                if (hasQuestionBank) {
                    // With a question bank, retrying reuses this intent, pointed back at the quiz
                    // screen with the same course, step, task and set extras.
                    intent.setClass(context, QuizActivity::class.java)
                    intent.putExtra("course", courseId)
                    intent.putExtra("step", step)
                    intent.putExtra("task", task)
                    intent.putExtra("quiz", quiz)
                    intent.putExtra("short", "no")
                    intent.putExtra("total_tasks", totalTasks)
                    intent.putExtra("questionBankID", questionBankID)
                } else {
                    intent.putExtra("course", courseId)
                    intent.putExtra("step", "" + step)
                    intent.putExtra("task", "0")
                    intent.putExtra("short", "no")
                }
            }
            val progressTask = nextTask
            // Server progress is updated only after answers were checked and when the stored
            // position is at or behind this task. Otherwise the next screen opens directly.
            if (checkingQuiz && user != null && user.step == step.toInt() && user.task <= task.toInt()) {
                val userProgressData: HashMap<String, Any> = HashMap()
                userProgressData["step"] = nextStep
                userProgressData["task"] = progressTask

                // Module courses also send the course ID, and they store task taskIntValue + 1
                // locally before calling the course-record update.
                if (DeeplinkNudgeManager.isModuleCourseType()) {
                    userProgressData["course"] = courseId
                    user.step = step.toInt()
                    user.task = taskIntValue + 1
                    prefsUtil.setUserData(user)
                    updateUserCourseRecordData(userProgressData, nextStep, progressTask, intent)
                } else {
                    updateUserProgress(userProgressData, nextStep, progressTask, intent)
                }
            } else {
                quizView?.startActivityWithIntent(intent, true)
            }
        }
    }

    /**
     * Called from the adapter on a tap. It marks the option, remembers its text for persisting in
     * handleNext, and stores its index under the current question.
     */
    fun putOptionValue(option: String, idx: Int) {
        optionmap[option] = "Yes"
        selectedOption = option
        savedIndexMap[currentmcq] = idx.toString()
    }

    fun showNextUnlocked() {
        quizView?.showNextUnlocked()
    }

    fun showNextSkip() {
        quizView?.showNextSkip()
    }

    fun showNextLocked() {
        quizView?.showNextLocked()
    }

    override fun setAssessmentTimer() {
        // Minutes to milliseconds: 30 minutes gives 1,800,000 ms, ticking once a second. Any
        // earlier timer is cancelled first, so only one runs.
        val time = assessTime * 60 * 1000
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 125,000 ms left gives 2 minutes and 5 seconds, shown as "2:05".
                val minutes = (millisUntilFinished / (1000 * 60))
                val seconds = (millisUntilFinished / 1000 % 60)
                val timr = String.format("%02d", seconds)
                quizView?.setTimeText("Time Left:- $minutes:$timr min")
            }

            override fun onFinish() {
                val toParam = HashMap<String, Any>()
                toParam["courseID"] = courseId
                toParam["bookletID"] = bookletId
                DeeplinkNudgeManager.trackEvent(context, "TIMED_MCQ_TIME_EXPIRED", toParam)
                isTimeExpired = true
                // On a question, the selection on screen is recorded for that question and the
                // cursor moves to the last question; insertDataOnTimeout below scores and submits.
                if (currentmcq in 0 until totalMcq) {
                    recordCurrentAnswer()
                    currentmcq = totalMcq - 1
                } else {
                    currentmcq = totalMcq - 1
                    handleNext()
                }
                quizView?.insertDataOnTimeout()
            }
        }
        countDownTimer?.start()
    }

    /**
     * The next set, when loaded, replaces the reviewed one and the submission is cleared, so the
     * quiz flow treats the questions as a fresh attempt.
     */
    override fun setReAttempting() {
        if (hasQuestionBank) {
            usermcqDatabaseSubmissionList = null
            if (nextSetQuestionList != null) {
                mcqQuestionsArrayList = nextSetQuestionList!!
            }
            totalMcq = mcqQuestionsArrayList.size
        }
    }

    /**
     * Entry point: it stores the screen's parameters, restores in-progress selections and fetches
     * the user's record for this bank. That record decides between review, a retry after failure,
     * and a first attempt.
     */
    override fun setUpQuizes(
        step: String,
        courseId: String,
        task: String,
        userName: String,
        userMobile: String,
        shortcource: String,
        quiz: String,
        totalTasks: Int,
        questionBankID: String,
        bookletId: String,
        courseType: String
    ) {
        this.quiz = quiz
        this.step = step
        this.task = task
        this.userName = userName
        this.userMobile = userMobile
        this.shortcource = shortcource
        this.totalTasks = totalTasks
        this.courseId = courseId
        this.questionBankID = questionBankID
        this.bookletId = bookletId
        this.courseType = courseType

        val userAnswer: String = prefsUtil.prefs.getString("quiz_answer", "")!!
        var indexList: String = prefsUtil.prefs.getString("quiz_indices", "")!!
        // When no answers are saved, the indices are dropped too, so the two restored maps stay in
        // step.
        if (userAnswer.isBlank()) {
            indexList = ""
        }
        // Positions in the split strings are question indices; blank entries mean nothing was
        // saved for that question.
        selectedOptionList = userAnswer.split("|").toTypedArray()
        selectedIndexList = indexList.split("|").toTypedArray()
        for ((index, value) in selectedOptionList.withIndex()) {
            if (value.isNotBlank()) {
                savedOptionMap.put(index, value)
            }
        }
        for ((index, value) in selectedIndexList.withIndex()) {
            if (value.isNotBlank()) {
                savedIndexMap[index] = value
            }
        }

        val currentStep = prefsUtil.userData?.step ?: 1

        val deadlineDate = user?.courseStartTimestamp
        val courseEndDate = user?.courseEndTimestamp

        CourseSchedule.isInCurrentYear(deadlineDate, courseEndDate, prefsUtil.localStepSize, currentStep, courseId)
        isDeadLineToday = false


        if (questionBankID.isNotBlank()) {
            hasQuestionBank = true
        }
        quizCode = courseId + "Step" + step + "Task" + task
        //fetch the QuestionBank data from server
        if (!hasQuestionBank) {
            Toast.makeText(context, "An error occurred in fetching the data", Toast.LENGTH_SHORT).show()
        } else {
            scope.launch {
                val mResource = withContext(Dispatchers.IO) {
                    fetchQuizData(questionBankID, courseId)
                }
                when (mResource) {
                    is Resource.Success -> {
                        // quiz checking
                        val userQueRec = mResource.data
                        val allCompleted = userQueRec.completed
                        // A completed record, or one with no next set, means the user's own set is
                        // opened for review. Otherwise the last attempt failed, so the failed and
                        // next sets are both loaded.
                        if (allCompleted || userQueRec.next_set_no == null || userQueRec.next_set_no!!.isBlank()
                        ) {
                            quizPassed = true
                            setUpMCQfromQuestionbank("check", userQueRec.set_no, userQueRec)
                        } else {
                            setQuizFailed(userQueRec)
                        }
                        isFirstTimed = true
                    }
                    is Resource.Error -> {
                        // A 404 here means the user has no record yet, so set0 is opened as a
                        // first attempt.
                        if (mResource.message == "404") {
                            // quiz attempting
                            quizPassed = true
                            setUpMCQfromQuestionbank("attempt", "set0", null)
                        } else {
                            Toast.makeText(context, "Error:" + mResource.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    override fun setupMCQs() {
        // Rebuilds the parallel answer and score lists to the loaded set's size, prefilled from
        // restored indices. Example: a saved index "2" for question 1 gives answers ["", "2",
        // ...].
        totalMcq = mcqQuestionsArrayList.size
        usermcqanswers = ArrayList()
        usermcqpoints = ArrayList()
        for (i in 0 until totalMcq) {
            if (savedIndexMap[i] != null) {
                usermcqanswers.add(savedIndexMap[i]!!)
            } else {
                usermcqanswers.add("")
            }
            usermcqpoints.add(0)
        }
        // An empty set renders nothing and attaches no listeners.
        if (totalMcq > 0) {
            currentmcq = -1
            // The first load of a timed set starts directly on question 0; every other load starts
            // on the start screen.
            if (isTimedAssessment && !isFirstTimed) {
                currentmcq = 0
            }
            isTimedAssessment = false
            showMcqs()
            quizView?.setNextListener()
            quizView?.setPrevBtnListener()
            quizView?.setContinueBtnListener()
        }
        // Uses the value quizFailed holds when this call reaches it.
        if (quizFailed) {
            quizView?.setnextQuizFalied()
        }
    }
}
