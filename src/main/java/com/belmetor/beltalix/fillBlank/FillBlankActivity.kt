/*
 * Runs a fill-in-the-blank task screen as the view half of an injected FillBlankPresenter, which
 * drives it through the FillBlankView callbacks. onCreate sets up the task header, hands each
 * launch extra to a presenter method and then asks the presenter to load questions. dismissDialog
 * creates the vibrator, option popup, progress dialog and blank-state map, has the presenter
 * complete the question and clear answers, and then updates the progress bar. The methods that use
 * the popup or the progress dialog do nothing until dismissDialog has run. Presenter calls fill
 * the blank container, wire the next and back buttons, show option popups and open the next
 * screen.
 */
package com.belmetor.beltalix.fillBlank

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.analytics.InAppMessageDialog
import app.analytics.TaskHeader
import app.feedback.fillblank.FillBlankNextListener
import app.feedback.fillblank.FillBlankSkipListener
import app.feedback.fillblank.OptionSelectListener
import app.fillblank.contract.FillBlankPresenter
import app.fillblank.contract.FillBlankView
import app.common.core.widget.FillInOptionAdapter
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.InAppMessage
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FillBlankActivity : AppCompatActivity(), FillBlankView {

    //Member Variables
    private val viewModel = inject<FillBlankPresenter> { parametersOf(this) }
    private var lifecycleHelper: TaskHeader? = null

    private var progressDialog: ProgressDialog? = null
    lateinit var blankStates: HashMap<Int, Boolean>
    @JvmField var popupDialog: Dialog? = null
    lateinit var vibrator: Vibrator
    private lateinit var inAppMessageDisplay : InAppMessageDialog

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.TaskActivityTheme)
        setContentView(R.layout.activity_fill_blank)
        // The header is built from the included header layout and initialised before any presenter
        // call, and onResume refreshes its visibility.
        lifecycleHelper = TaskHeader( this, findViewById(R.id.layoutTaskHeader), false, null )
        lifecycleHelper?.initialise()

        // Missing string extras arrive as empty strings and a missing total_tasks as 0, so every
        // setter is still called once the bundle exists. With no extras at all, only loadQuestions
        // runs.
        intent.extras?.let { extras: Bundle ->
            extras.getString("step", "").let { value ->
                getViewModel().setInstruction(value)
            }
            extras.getString("course", "").let { value ->
                getViewModel().setSubtitle(value)
            }
            extras.getString("task", "").let { value ->
                getViewModel().addHint(value)
            }
            extras.getString("user_name", "").let { value ->
                getViewModel().setFeedback(value)
            }
            extras.getString("user_phone", "").let { value ->
                getViewModel().addAnswer(value)
            }
            extras.getString("questionBankID", "").let { value ->
                getViewModel().showTitle(value)
            }
            extras.getInt("total_tasks").let { value ->
                getViewModel().setCurrentPosition(value)
            }
            extras.getString("course_type", "").let { value ->
                getViewModel().setAnswer(value)
            }
        }
        // This runs last so the presenter already has every value from the extras.
        getViewModel().loadQuestions()
    }

    public override fun onDestroy() {
        super.onDestroy()
        getViewModel().onDone()
    }

    override fun onResume() {
        super.onResume()
        lifecycleHelper?.updateVisibility()
    }

    override fun finishScreen() {
        findViewById<ImageView>(R.id.back_link).setOnClickListener(FillBlankSkipListener(this))
    }

    /**
     * BACK BUTTON DISABLED
     */
    override fun onBackPressed() {
        // Back never finishes the activity here; it asks the presenter to skip the current
        // question instead.
        getViewModel().skipQuestion()
    }

    override fun showProgress() {
        findViewById<ImageView>(R.id.next_link).setOnClickListener(FillBlankNextListener(this))
    }

    override fun showToast(message: String, duration: Int) {
        Toast.makeText(this, message, duration).show()
    }

    override fun openScreen(intent: Intent, finish: Boolean) {
        startActivity(intent)
        // This must follow startActivity so the fade animations apply to this transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        if (finish) {
            finish()
        }
    }

    override fun showInAppMessage(inAppMessage: InAppMessage) {
        inAppMessageDisplay = InAppMessageDialog(this@FillBlankActivity, inAppMessage)
        inAppMessageDisplay.show()
    }

    override fun dismissDialog() {
        lifecycleHelper?.updateVisibility()
        // Each call replaces the dialogs and starts a new blankStates map, so state from a
        // previous question is dropped.
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        popupDialog = Dialog(this)
        progressDialog = ProgressDialog(this)

        blankStates = HashMap<Int, Boolean>()
        getViewModel().completeQuestion()
        getViewModel().clearAnswers()
        // The first value is converted to Float so the quotient keeps its fraction; for 3 of 10,
        // progress is 0.3 and the bar is set to 30.
        val progress = getViewModel().getQuestionText().toFloat() / getViewModel().getQuestionCount()
        findViewById<ProgressBar>(R.id.current_task_progress).progress = (progress * 100).toInt()
    }

    override fun showOptionDialog(button: TextView, textView: TextView, list: Array<String>) {
        // The same Dialog is reused for every blank, and setContentView replaces its previous
        // list. The dialog stays null until dismissDialog has run, so these calls do nothing
        // before that.
        popupDialog?.setContentView(R.layout.popup_fill_in_the_blank)
        popupDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        popupDialog?.setCanceledOnTouchOutside(true)
        val popupList = FillInOptionAdapter(this, R.layout.layout_fill_in_popup_menu, list)
        var listpopup: ListView? = popupDialog?.findViewById(R.id.popup_list)
        listpopup?.adapter = popupList

        listpopup = popupDialog?.findViewById(R.id.popup_list)
        // The listener is built anew for each popup from this call's button, text view and option
        // array.
        listpopup?.onItemClickListener = OptionSelectListener(button, this, textView, list)
        // Sizing is applied after the content is set, giving a full-width popup that wraps its
        // height.
        popupDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupDialog?.show()
    }

    override fun showSuccess() {
        // This empties the container that addViewToParentLayout appends to.
        findViewById<LinearLayout>(R.id.blankcontainer).removeAllViews()
    }

    override fun addViewToParentLayout(view: View) {
        findViewById<LinearLayout>(R.id.blankcontainer).addView(view)
    }

    override fun showError() {
        findViewById<ImageView>(R.id.next_link).setImageResource(R.drawable.ic_next_task_n)
    }

    override fun hideKeyboard() {
        progressDialog?.dismiss()
    }

    override fun showRetry() {
        progressDialog?.setTitle("Unlocking")
        progressDialog?.setMessage("Please wait, unlocking next task")
        progressDialog?.show()
        // Touch-outside cancelling is enabled only after the dialog is shown, and until
        // dismissDialog has run every call here does nothing.
        progressDialog?.setCanceledOnTouchOutside(true)
    }

    fun getViewModel(): FillBlankPresenter {
        return viewModel.value
    }

    companion object {
        //Constants
        const val DEFAULT_CODE = 0
    }
}
