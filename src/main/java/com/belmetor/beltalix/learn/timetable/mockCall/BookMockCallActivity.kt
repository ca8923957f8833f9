/*
 * Loads a classroom's mock-call slots through an injected presenter and answers its callbacks with
 * the slot list or a dialog. onCreate reads the title and class_id extras, builds the progress
 * dialog, two result dialogs and the e-mail dialog, then shows the progress bar and requests
 * slots. Each result callback runs hideProgress first. The presenter and every click listener
 * receive this activity, and onDestroy calls the presenter's onDone.
 */
package com.belmetor.beltalix.learn.timetable.mockCall

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.mockcall.ActivityFinishListener
import app.booking.mockcall.AnotherSlotClickListener
import app.booking.mockcall.BookMyCallClickListener
import app.booking.mockcall.EmailDialogCloseListener
import app.booking.mockcall.EmailSubmitListener
import app.booking.mockcall.SlotBookedDismissListener
import app.prefs.AppPreferences
import app.select.time.adapter.TimeSlotAdapter
import app.select.time.view.ClassroomSlotView
import app.select.time.view.SelectTimeSlotView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.GetSlotForClassroom
import com.belmetor.beltalix.data.model.Slot
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

// Book a mock call: the slots of a classroom, the learner's e-mail first if none is stored.
class BookMockCallActivity : AppCompatActivity(), ClassroomSlotView {
    /**
     * The binding is resolved on first use with this activity as its parameter. getPresenter casts
     * it, so the binding must be a BookMockCallPresenter or the cast throws ClassCastException.
     */
    private val presenterLazy = inject<SelectTimeSlotView> { parametersOf(this) }
    val prefsUtil: AppPreferences by inject()
    @JvmField var slotAdapter: TimeSlotAdapter? = null
    @JvmField var selectedSlot: Slot? = null
    @JvmField var userId = ""
    @JvmField var selectedDate = ""
    @JvmField var callType = ""
    lateinit var slotBookConfirmationDialog: Dialog
    lateinit var slotAlreadyTakenDialog: Dialog
    lateinit var slotBookDialog: Dialog
    lateinit var emailDialog: Dialog
    lateinit var loadingBar: ProgressDialog

    fun getPresenter(): BookMockCallPresenter = presenterLazy.value as BookMockCallPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_mock_call)
        callType = intent.getStringExtra("title") ?: ""
        userId = intent.getStringExtra("class_id") ?: ""
        // Read here and again in showClassroomSlots, so a value stored in between is picked up.
        selectedDate = prefsUtil.getUserEmail()
        // Created before any presenter call because hideProgress reads loadingBar, and a lateinit
        // read before assignment would throw if a callback came first.
        loadingBar = ProgressDialog(this)
        findViewById<TextView>(R.id.text_view_title).text = callType
        findViewById<RecyclerView>(R.id.recycler_view_slots).layoutManager = LinearLayoutManager(this)
        findViewById<View>(R.id.image_view_back).setOnClickListener(ActivityFinishListener(this))
        findViewById<View>(R.id.button_book_call).setOnClickListener(BookMyCallClickListener(this))
        slotBookDialog = resultDialog("Your mock call is booked.", SlotBookedDismissListener(this))
        slotAlreadyTakenDialog = resultDialog("This slot is already taken, please pick another.", AnotherSlotClickListener(this))
        emailDialog = Dialog(this, R.style.MaterialDialogSheet).apply {
            setContentView(R.layout.dialog_enter_email)
            findViewById<View>(R.id.text_view_next).setOnClickListener(EmailSubmitListener(this@BookMockCallActivity))
            findViewById<View>(R.id.image_view_close_email).setOnClickListener(EmailDialogCloseListener(this@BookMockCallActivity))
        }
        // Requested last, after every dialog exists, since each presenter callback may show one of
        // them.
        showProgress()
        getPresenter().getSlotsForClassroom(userId)
    }

    /**
     * Both result dialogs share the dialog_slot_booked layout; only the message and the OK
     * button's listener differ.
     */
    private fun resultDialog(message: String, listener: View.OnClickListener) = Dialog(this, R.style.MaterialDialogSheet).apply {
        setContentView(R.layout.dialog_slot_booked)
        findViewById<TextView>(R.id.text_view_slot_message).text = message
        findViewById<View>(R.id.button_slot_ok).setOnClickListener(listener)
    }

    fun returnToMockCall() {
        finish()
    }

    override fun showClassroomSlots(data: GetSlotForClassroom) {
        hideProgress()
        selectedDate = prefsUtil.getUserEmail()
        // The slots are copied into a new ArrayList for the adapter. An empty list still sets an
        // adapter and makes text_view_empty visible.
        slotAdapter = TimeSlotAdapter(ArrayList(data.slots))
        findViewById<RecyclerView>(R.id.recycler_view_slots).adapter = slotAdapter
        findViewById<View>(R.id.text_view_empty).visibility = if (data.slots.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showProgress() {
        findViewById<ProgressBar>(R.id.progress_bar_slots).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ProgressBar>(R.id.progress_bar_slots).visibility = View.GONE
        // Also closes the blocking progress dialog if it is up, so each callback clears both
        // loading indicators.
        if (loadingBar.isShowing) loadingBar.dismiss()
    }

    // The learner has a booked slot already.
    override fun showSlotList() {
        hideProgress()
        slotBookDialog.show()
    }

    override fun showEmptyState() {
        hideProgress()
        // Shows the already-taken dialog, whose OK button carries AnotherSlotClickListener.
        slotAlreadyTakenDialog.show()
    }

    override fun showSaveResult() {
        hideProgress()
        // Opens the e-mail dialog; its Next and close buttons carry EmailSubmitListener and
        // EmailDialogCloseListener.
        emailDialog.show()
    }

    override fun showSuccess() {
        hideProgress()
        slotBookDialog.show()
    }

    override fun onRetry() {
        // Hides the error line inside the e-mail dialog built in onCreate.
        emailDialog.findViewById<View>(R.id.text_view_error).visibility = View.GONE
    }

    override fun showToast(toastMessage: String, duration: Int) {
        Toast.makeText(this, toastMessage, duration).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        getPresenter().onDone()
    }
}
