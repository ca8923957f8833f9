/*
 * Screen contract that the calendar presenter drives.
 */
package trackcalendar

import com.belmetor.beltalix.data.model.SessionDetailData
import com.belmetor.beltalix.data.model.TrackCalendarModel

// The session calendar screen as its presenter drives it.
interface TrackCalendarView {
    fun showMeetingDetails(meetingDetails: ArrayList<TrackCalendarModel>)
    fun setLoading(loading: Boolean)
    fun showSessionDetails(sessionData: SessionDetailData, meetingLink: String, sessionName: String, userEmail: String)
    /**
     * Must return true for the presenter to open a session; false makes it ignore taps.
     */
    fun isDialogNotShowing(): Boolean
}
