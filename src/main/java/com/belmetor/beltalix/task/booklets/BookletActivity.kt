/*
 * Shows a booklet's tasks one at a time in a ViewPager2, and sends the user to login first when no
 * auth token is stored. onCreate reads the booklet id, starting index and tracking flags from the
 * intent, then hands the id to the injected BookletTaskView. showBookletData, the BookletDataView
 * callback, stores the task list, fills the pager and shows the current task. currentIndex and
 * tasks are shared state for navigateToTask, updateNavigationButtons and updateProgress, so tasks
 * must be set before any of them runs. An mcq task is not shown here: it is passed to QuizActivity
 * and this screen closes.
 */
package com.belmetor.beltalix.task.booklets

import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.BookletDataResponse
import com.belmetor.beltalix.data.model.BookletTask
import com.belmetor.beltalix.login.LoginActivity
import com.belmetor.beltalix.quiz.QuizActivity
import app.analytics.DeeplinkNudgeManager
import app.prefs.AppPreferences
import booklet.adapter.BookletTaskAdapter
import booklet.view.BookletDataView
import booklet.view.BookletTaskView
import app.task.booklet.BookletCloseClick
import app.task.booklet.BookletFinishClick
import app.task.booklet.BookletNextClick
import app.task.booklet.BookletPrevClick
import android.widget.LinearLayout
import android.widget.ProgressBar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BookletActivity : AppCompatActivity(), BookletDataView {
    /**
     * Each of these view properties calls findViewById on every read instead of caching the view,
     * so they only work after setContentView in onCreate.
     */
    val booklet_task_progress: ProgressBar get() = findViewById(R.id.booklet_task_progress)
    val layoutTaskHeader: View get() = findViewById(R.id.layoutTaskHeader)
    val layout_booklet_bottom: View get() = findViewById(R.id.layout_booklet_bottom)
    val loading_animation: com.facebook.shimmer.ShimmerFrameLayout get() = findViewById(R.id.loading_animation)
    val view_pager: androidx.viewpager2.widget.ViewPager2 get() = findViewById(R.id.view_pager)
    private val userPrefs: AppPreferences by inject()
    /**
     * Koin builds the task view with this activity as its parameter; by inject is lazy, so the
     * view is created on first use in onCreate.
     */
    private val bookletViewModel: BookletTaskView by inject { parametersOf(this) }
    @JvmField var isFromDynamicLink:Boolean = false
    @JvmField var currentIndex = 0
    /**
     * Stays null until showBookletData receives a non-empty list; the navigation methods
     * dereference it with !!, so they must not run before then.
     */
    @JvmField var tasks: ArrayList<BookletTask>? = null
    var bookletId : String = ""
    var isTrack:Boolean = false
    /**
     * Assigned before the login check, so it is set even when the activity redirects to login.
     */
    lateinit var vibrator: Vibrator

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        theme.applyStyle(R.style.TaskActivityTheme, true)
        setContentView(R.layout.activity_booklet)
        // Clearing the translucent flag and enabling system bar backgrounds lets the
        // statusBarColor set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorBlack)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        // Without a stored auth token the user goes to LoginActivity and this activity finishes;
        // the return stops the intent reading, the task view call and the analytics event from
        // running.
        if (userPrefs.authTokenResponse == null) {

            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return

        }

        // With no extras at all the defaults stay: index 0, an empty booklet id and both flags
        // false. When extras exist but BOOKLET_ID is missing, the !! throws.
        intent.extras?.let {

            currentIndex = it.getInt("currentIndex", DEFAULT_INDEX)
            bookletId = it.getString("BOOKLET_ID")!!
            isTrack = it.getBoolean("is_track",false)
            isFromDynamicLink = it.getBoolean("IS_FROM_DYNAMIC_LINK",false)

        }
        // Runs after the extras are read, so the task view gets the booklet id from the intent, or
        // the empty default.
        bookletViewModel?.showError(bookletId)
        // Logs that the screen opened, with the booklet id and both flags.
        DeeplinkNudgeManager.trackEvent(this,"BOOKLET_ACTIVITY", hashMapOf<String, Any>("booklet_id" to bookletId
            , "isFromDynamicLink"  to isFromDynamicLink
            ,"isTrack" to isTrack ))

    }


    override fun showBookletData(bookletDataResponse: BookletDataResponse) {

        bookletDataResponse.tasks.let {
            // A null or empty task list changes nothing, and the loading animation stays visible.
            if (!it.isNullOrEmpty()) {

                tasks = bookletDataResponse.tasks as ArrayList<BookletTask>
                val adapter = BookletTaskAdapter(tasks!!)
                view_pager.adapter = adapter
                // Swiping is off, so the pager moves only when code sets its current item.
                view_pager.isUserInputEnabled = false
                loading_animation.visibility = View.GONE
                // tasks and the adapter must be set before this call. If the current task is an
                // mcq, navigateToTask finishes the activity, but the button and progress updates
                // below still run.
                navigateToTask()
                updateNavigationButtons()
                updateProgress()
                // Each listener is given this activity, which holds currentIndex, tasks and the
                // update methods.
                layout_booklet_bottom.findViewById<ImageView>(R.id.next_basic).setOnClickListener(
                    BookletNextClick(this)
                )
                layout_booklet_bottom.findViewById<ImageView>(R.id.back_basic).setOnClickListener(
                    BookletPrevClick(this)
                )
                layoutTaskHeader.findViewById<ImageView>(R.id.task_close).setOnClickListener(
                    BookletCloseClick(this)
                )
                layout_booklet_bottom.findViewById<CardView>(R.id.finish_last).setOnClickListener(
                    BookletFinishClick(this)
                )
            }
        }
    }

    override fun showToast(message: String, duration: Int) {

        Toast.makeText(this,message,duration).show()

    }

    // MCQ tasks open in the quiz screen; other tasks are shown in the pager
    fun navigateToTask(){

        // Any type other than the exact string mcq is paged in place. currentIndex must lie within
        // tasks, or the list access throws.
        if (tasks!![currentIndex].type != "mcq")
            view_pager.setCurrentItem(currentIndex, true)
        else {

            val intent = Intent(this, QuizActivity::class.java)
            intent.putExtra("quiz", "mcq")
            intent.putExtra("total_tasks",tasks?.size)
            intent.putExtra("step","1")
            // The task number is one-based and sent as a string, so index 2 becomes "3". The
            // zero-based index is sent separately as bookletCurrentIndex.
            intent.putExtra("task",(currentIndex+1).toString())
            intent.putExtra("course",userPrefs.userData?.course
                ?: "")
            intent.putExtra("questionBankID", tasks!![currentIndex].questionBankId)
            intent.putExtra("bookletCurrentIndex", currentIndex)
            intent.putExtra("bookletListSize", tasks?.size)
            intent.putExtra("BOOKLET_ID", bookletId)
            intent.putExtra("is_track", isTrack)
            intent.putExtra("IS_FROM_DYNAMIC_LINK", isFromDynamicLink)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            // Finishing after starting the quiz removes this screen from the back stack.
            finish()
        }
    }

    /**
     * Sets the arrow icons and enabled states from the index: the first task disables back, the
     * last disables next, and any task between enables both. With a single task, index 0 matches
     * both the first and second blocks, and the second block runs later, so its settings are the
     * ones left.
     */
    fun updateNavigationButtons() {

        if (currentIndex == 0) {

            layout_booklet_bottom.findViewById<ImageView>(R.id.next_basic)
                .setImageResource(R.drawable.ic_next_task_n)
            layout_booklet_bottom.findViewById<ImageView>(R.id.back_basic)
                .setImageResource(R.drawable.ic_next_button_in)
            layout_booklet_bottom.findViewById<ImageView>(R.id.next_basic)
                .isEnabled = true
            layout_booklet_bottom.findViewById<ImageView>(R.id.back_basic)
                .isEnabled = false
        }

        if (currentIndex == tasks!!.size - 1) {

            layout_booklet_bottom.findViewById<ImageView>(R.id.next_basic)
                .setImageResource(R.drawable.ic_next_button_in)
            layout_booklet_bottom.findViewById<ImageView>(R.id.back_basic)
                .setImageResource(R.drawable.ic_next_task_n)
            layout_booklet_bottom.findViewById<ImageView>(R.id.next_basic)
                .isEnabled = false
            layout_booklet_bottom.findViewById<ImageView>(R.id.back_basic)
                .isEnabled = true
        }

        if (currentIndex > 0 && currentIndex < tasks!!.size - 1) {

            layout_booklet_bottom.findViewById<ImageView>(R.id.next_basic)
                .setImageResource(R.drawable.ic_next_task_n)
            layout_booklet_bottom.findViewById<ImageView>(R.id.back_basic)
                .setImageResource(R.drawable.ic_next_task_n)
            layout_booklet_bottom.findViewById<ImageView>(R.id.next_basic)
                .isEnabled = true
            layout_booklet_bottom.findViewById<ImageView>(R.id.back_basic)
                .isEnabled = true

        }

        // Once the last task is reached, next is hidden and finish is shown. On any earlier
        // task, next is shown and finish is hidden.
        if (currentIndex == tasks!!.size - 1) {

            layout_booklet_bottom.findViewById<CardView>(R.id.finish_last)
                .visibility = View.VISIBLE
            layout_booklet_bottom.findViewById<ImageView>(R.id.next_basic)
                .visibility = View.GONE
        } else {

            layout_booklet_bottom.findViewById<CardView>(R.id.finish_last)
                .visibility = View.GONE
            layout_booklet_bottom.findViewById<ImageView>(R.id.next_basic)
                .visibility = View.VISIBLE
        }
    }

    /**
     * Sends eventName to analytics with the booklet id, the current index and the track flag.
     */
    fun logBookletEvent(eventName: String) {


        DeeplinkNudgeManager.trackEvent(this,eventName,
            hashMapOf<String, Any>(
                "booklet" to bookletId
                , "index" to currentIndex
                , "isTrack" to isTrack))

    }

    fun updateProgress(){

        // Percent of tasks reached, counting the current one. Index 2 of 8 tasks gives 3 / 8 * 100
        // = 37.5, which is stored as 37; the last index always gives 100.
        val progress = ((currentIndex + 1).toDouble() / tasks!!.size.toDouble() * 100.0)
        booklet_task_progress.progress =  progress.toInt()

    }
}
