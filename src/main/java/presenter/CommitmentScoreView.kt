/*
 * Callbacks the commitment dashboard implements for its presenter, which calls them on the main
 * dispatcher once a request has succeeded; a failed request calls none of them.
 */
package presenter

import android.content.Intent
import com.belmetor.beltalix.data.model.CommitmentSessionCard
import com.belmetor.beltalix.data.model.FirstTimeModel
import com.belmetor.beltalix.data.model.HasAnyScheduleModel
import com.belmetor.beltalix.data.model.MockInterviewExamModel
import com.belmetor.beltalix.data.model.NpsRatingFullScreen
import com.belmetor.beltalix.data.model.TrackUserData
import com.belmetor.beltalix.data.model.UserAttendancePercentage

// The commitment score dashboard as its presenter drives it.
interface CommitmentScoreView {
    /**
     * Called only when the mock interview answer has show_placement_onboarding set.
     */
    fun openPlacementBlocker(examDetails: MockInterviewExamModel)
    fun showFirstTimeIndicator(data: FirstTimeModel)
    fun showTrackUserSticker(data: TrackUserData)
    fun showCommitmentCard(commitmentCard: CommitmentSessionCard)
    fun showNpsFullScreenBlock(nps_blocker: NpsRatingFullScreen)
    fun showExamStickers(module_schedule: HasAnyScheduleModel)
    fun showModuleTitle(module_title: String)
    fun showNpsAppRatingPopup()
    /**
     * The presenter passes an empty string whenever the stored email is empty.
     */
    fun showGmailVerificationPopup(email: String)
    /**
     * Each argument is empty when its key is absent from the reply.
     */
    fun showPreviousAbsentPopup(missedClasses: String, days: String, sessionNames: String)
    fun showAttendance(data: UserAttendancePercentage)
    /**
     * Receives the last loaded commitment percentage as a double, 0 before any score has loaded.
     */
    fun showStudentBadge(score: Double)
    fun openWeeklyNpsForm(link: String)
    fun launchActivity(intent: Intent, shouldFinish: Boolean)
}
