/*
 * Loads a classroom's mock call slots, books a chosen slot and saves the user's email. Each
 * TimeTableHandler request runs on the IO dispatcher inside a coroutine tied to one SupervisorJob,
 * and results go back to the nullable view on the main thread. Loading slots needs an email stored
 * in AppPreferences, and a successful updateUserEmail stores the returned email and then reloads
 * the slots. onDone cancels the job and drops the view.
 */
package com.belmetor.beltalix.learn.timetable.mockCall

import android.content.Context
import app.analytics.AnalyticsHelpers
import app.community.TimeTableHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import app.select.time.view.ClassroomSlotView
import app.select.time.view.SelectTimeSlotView
import com.belmetor.beltalix.data.model.SelectTimeSlotRequest
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BookMockCallPresenter(context:Context,var view:ClassroomSlotView?):
    CoroutineScope, KoinComponent,SelectTimeSlotView {
    private val userPrefsLazy = inject<AppPreferences>()
    private val job = SupervisorJob()
    /**
     * The scope is built once from the getter below, which reads job, so job must be declared
     * above this line or the scope would get a null job.
     */
    private val scope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    override fun updateUserEmail(hashMap: HashMap<String, String>, classId: String) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                TimeTableHandler.updateUserEmail(hashMap)
            }
            if (result is Resource.Success) {
                // An empty email in the response leaves the stored one unchanged, so the reload
                // below may again take the no-email branch.
                if (result.data.email.isNotEmpty()) {
                    userPrefsLazy.value.userEmail = result?.data!!.email
                }
                getSlotsForClassroom(classId)
            } else if (result is Resource.Error) {
                view?.showToast("Email update error", 0)
            }
        }
    }

    override fun bookSlot(timeSlotRequest: SelectTimeSlotRequest) {
        scope.launch {
            val result = withContext(Dispatchers.IO) { TimeTableHandler.bookTimeSlot(timeSlotRequest) }
            if (result is Resource.Success) {
                // Only a response equal to the string "204" counts as booked; any other successful
                // value shows the empty state.
                if (result.data == "204") {
                    view?.showSuccess()
                }
                else {
                    view?.showEmptyState()
                }
            } else if (result is Resource.Error) {
                view?.hideProgress()
                view?.showToast("Some error occurred", 0)
            }
        }
    }

    override fun onDone() {
        // Cancelling the job stops pending requests, and the scope stays cancelled, so later calls
        // on this presenter launch nothing.
        job.cancel()
        view = null
    }

    override fun getSlotsForClassroom(classId: String) {
        if (userPrefsLazy.value.userEmail.isNotEmpty()) {
            scope.launch {
                val result = withContext(Dispatchers.IO) {
                    TimeTableHandler.getSlotsForClassroom(classId)
                }
                when (result) {
                    is Resource.Success -> {
                        // A null or false slot_booked falls to the else branch.
                        when(result.data?.slot_booked){
                            true ->{
                                view?.showSlotList()
                            }
                            else->{
                                if(result.data!!.slots.isNotEmpty() &&
                                    !AnalyticsHelpers.isDateInPast(result.data!!.slots[0].start!!)){
                                    view?.showClassroomSlots(result.data!!)
                                }else {
                                    view?.showToast("Slot is already expired", 0)
                                    view?.hideProgress()
                                }
                            }
                        }

                    }
                    is Resource.Error -> {
                        view?.showToast("Some error occurred", 0)
                    }
                }
            }
        } else {
            // With no stored email, no request is made.
            view?.onRetry()
            view?.showSaveResult()
        }
    }


}
