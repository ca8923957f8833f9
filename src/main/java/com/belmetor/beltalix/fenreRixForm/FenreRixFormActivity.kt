/*
 * onCreate reads the job id and interview type, registers the document picker, and passes the job
 * id to submitForm. The form arrives through onFetchFormDataSuccess, which builds the adapter from
 * the questions and a question-key-to-answer map. Row actions reach this activity through
 * FormListener and are forwarded to the presenter to record, play or upload. Presenter callbacks
 * such as showResumeLink, showAudioLink and onAudioPlaybackStopped write into the adapter's
 * answers map and redraw. The adapter is null until the form arrives, so those callbacks do
 * nothing before then.
 */
package com.belmetor.beltalix.fenreRixForm

import android.Manifest
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.eligibility.form.EligibilityFormAdapter
import app.fenrerix.ActivityResultHandler
import app.fenrerix.BackClickListener
import app.fenrerix.DateSetListener
import app.fenrerix.NextStepClickListener
import app.fenrerix.contract.FenreRixFormPresenterContract
import app.fenrerix.contract.FenreRixFormView
import com.abdeveloper.library.MultiSelectDialog
import com.abdeveloper.library.MultiSelectModel
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.FenreRixFormResponse
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.Calendar

/** A job's eligibility form: answers (text, choices, date, audio, resume) posted, then the job applied. */
class FenreRixFormActivity : AppCompatActivity(), FenreRixFormView, EligibilityFormAdapter.FormListener {

    /**
     * Injected with this activity as its parameter; it reports back through the FenreRixFormView
     * methods.
     */
    val viewModel: FenreRixFormPresenterContract by inject { parametersOf(this) }
    /**
     * Null until showFenreRixForm runs; every use goes through ?.let.
     */
    @JvmField var fenreRixAdapter: EligibilityFormAdapter? = null
    @JvmField val calendar: Calendar = Calendar.getInstance()
    @JvmField var jobId = ""
    @JvmField var interviewType = ""
    private var loadingBar: ProgressDialog? = null
    /**
     * Only audio recording is requested, and permitted() requires every listed permission.
     */
    private val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    /**
     * lateinit because it is assigned in onCreate. Activity result launchers must be registered
     * before the activity reaches STARTED, which is why registration happens here.
     */
    private lateinit var documentPicker: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_form)
        // post_id wins over job_id; if neither extra is present the id is "".
        jobId = intent.getStringExtra("post_id") ?: intent.getStringExtra("job_id") ?: ""
        interviewType = intent.getStringExtra("interview_type") ?: ""
        // ActivityResultHandler receives the result of the document picker launched in
        // onUploadRequested.
        documentPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
        loadingBar = ProgressDialog(this)
        // Hides the task progress view, which this form does not use.
        findViewById<View>(R.id.current_task_progress).visibility = View.GONE
        findViewById<View>(R.id.button_input_back_nav).setOnClickListener(BackClickListener(this))
        viewModel.submitForm(jobId)
    }

    override fun onDestroy() {
        viewModel.release()
        super.onDestroy()
    }

    override fun showToast(message: String, duration: Int) = Toast.makeText(this, message, duration).show()

    override fun showProgressDialog(title: String, message: String, cancelable: Boolean) {
        loadingBar?.setTitle(title)
        loadingBar?.setMessage(message)
        loadingBar?.setCancelable(cancelable)
        loadingBar?.show()
    }

    override fun hideProgressDialog() {
        loadingBar?.dismiss()
    }

    override fun onFetchFormDataSuccess(data: FenreRixFormResponse) = showFenreRixForm(data)

    override fun showFenreRixForm(data: FenreRixFormResponse) {
        val answers = HashMap<String, String>()
        // Each question with a non-null key maps to its value, or "" when the value is null;
        // keyless questions are skipped, and for a duplicate key the later question wins. For
        // example, keys city="Pune" and city=null give answers["city"] = "".
        data.questions?.forEach { q -> q.key?.let { answers[it] = q.value.orEmpty() } }
        // A null question list becomes an empty list, so the adapter always gets a list.
        fenreRixAdapter = EligibilityFormAdapter(ArrayList(data.questions.orEmpty()), answers, this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = fenreRixAdapter
        // The next button is wired only here, so it has nothing to act on until the form has been
        // shown.
        findViewById<View>(R.id.button_input_next_nav).setOnClickListener(NextStepClickListener(this))
    }

    override fun showResumeLink(link: String) {
        // Stores the link under the fixed key "resume" and passes the same map back to setAnswers
        // to refresh the rows.
        fenreRixAdapter?.let { it.answers["resume"] = link; it.setAnswers(it.answers) }
    }

    override fun showAudioLink(link: String) {
        // The audio link goes under the key held in the adapter's audioPath.
        fenreRixAdapter?.let { it.answers[it.audioPath] = link; it.setAnswers(it.answers) }
    }

    override fun onAudioPlaybackStopped(index: Int) {
        // Clears the playing flag and redraws only the row at that index.
        fenreRixAdapter?.let { it.isPlaying = false; it.notifyItemChanged(index) }
    }

    override fun onUpdateFormDataSuccess() = hideProgressDialog()

    override fun onJobApplied() = finish()

    /**
     * Returns true when every permission is granted. Otherwise it requests them with request code
     * 1 and returns false, so the tapped action is not run on this tap.
     */
    private fun permitted(): Boolean {
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) return true
        ActivityCompat.requestPermissions(this, permissions, 1)
        return false
    }

    /**
     * The key is used as the row index. Playback is cleared and recording set before that row is
     * redrawn.
     */
    override fun onQuestionClicked(key: Int) {
        if (!permitted()) return
        viewModel.startRecording()
        fenreRixAdapter?.let { it.isPlaying = false; it.isRecording = true; it.notifyItemChanged(key) }
    }

    // The row's stop-recording button calls onRecordingStarted, its stop-playback and delete buttons onRecordingStopped (as InputFormActivity reads them).
    override fun onRecordingStarted() {
        viewModel.stopRecording()
    }

    override fun onRecordingStopped() {
        viewModel.stopAudio()
    }

    override fun onPlayAudio(pos: Int) {
        if (permitted()) viewModel.playAudio(pos)
    }

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // Opens a date picker seeded with the given date; DatePickerDialog takes a zero-based
        // month, and the picked date goes to DateSetListener.
        DatePickerDialog(this, DateSetListener(this), year, month, day).show()
    }

    // The row's upload button: its question's task tag
    override fun onTextAnswer(answer: String?) {
        // A null answer is sent as "".
        viewModel.uploadAudio(answer.orEmpty())
    }

    override fun onUploadRequested() {
        // Lets the user pick only openable PDF documents; the result goes to ActivityResultHandler
        // through documentPicker.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/pdf"
        documentPicker.launch(intent)
    }

    override fun onMultiSelectChanged(key: String?, options: ArrayList<MultiSelectModel>?, selectedOptions: ArrayList<Int>?, checkedList: String?) {
        // Preselects the given ids, or none when the list is null, and requires at least one
        // choice before submitting.
        val dialog = MultiSelectDialog().title(key).positiveText("Done").negativeText("Cancel")
            .preSelectIDsList(selectedOptions ?: ArrayList()).setMinSelectionLimit(1).multiSelectList(options)
            .onSubmit(object : MultiSelectDialog.SubmitCallbackListener {
                override fun onSelected(selectedIds: ArrayList<Int>?, selectedNames: ArrayList<String>?, dataString: String?) {
                    // The chosen names are joined with "|" and stored under checkedList, with null
                    // treated as "". For example, Delhi and Pune become "Delhi|Pune". Cancelling
                    // leaves the answers unchanged.
                    fenreRixAdapter?.let { it.answers[checkedList.orEmpty()] = selectedNames.orEmpty().joinToString("|"); it.setAnswers(it.answers) }
                }

                override fun onCancel() {}
            })
        dialog.show(supportFragmentManager, "multiSelectDialog")
    }
}
