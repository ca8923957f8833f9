/*
 * Saves the user's progress off the main thread and, once the save succeeds, marks the ZalviNor
 * step complete on the presenter's profile, stores that profile, records a progress value and
 * sends a completion event. The constructor flags then decide whether the presenter's dialog is
 * dismissed and whether the next screen is launched. Errors are only logged, with no screen
 * change.
 */
package app.jobform

import android.content.Intent
import app.analytics.DeeplinkNudgeManager
import app.community.UserHandler
import app.data.result.Resource
import app.image.AppUtils
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import app.view.helpers.trackContextEvent
import com.belmetor.beltalix.job.JobActivity
import com.belmetor.beltalix.job.track_job.TrackJobActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZalviNorProgressJob(private val presenter: ZalviNorPresenter, private val closeOnSuccess:
Boolean, private val launchNext:Boolean, val params: HashMap<String,Any>) {

    suspend fun updateUserProgress(){
        val result = withContext(Dispatchers.IO) {
            UserHandler.updateUserProgress(params)
        }
        if(result is Resource.Success){
            val nextScreen: Intent
            val userProfile = presenter.userProfile
            // The flag is set on the presenter's own profile object before it is stored, and a
            // null profile is passed to setUserData unchanged.
            userProfile?.zalvinorCompleted = true
            presenter.zalviNorService.setUserData(userProfile)
            // The course decides the next screen; track courses skip the progress value entirely.
            if(AppUtils.isTrackCourse(userProfile?.course)){
                nextScreen = Intent(presenter.context, TrackJobActivity::class.java)
            }else{
                nextScreen = Intent(presenter.context, JobActivity::class.java)
                // A missing profile or a null or blank image both count as no image, so a null
                // profile yields "99".
                if(userProfile?.profileImage.isNullOrBlank()) //If the user hasn't taken profile image
                    presenter.zalviNorService.setZalviNorProgress("99")
                else
                    presenter.zalviNorService.setZalviNorProgress("100")
            }
            DeeplinkNudgeManager.trackEvent(presenter.context, "ZALVINOR_COMPLETED")
            // The dialog is dismissed before the next activity starts, and either step is skipped
            // when the view is null.
            if (closeOnSuccess) presenter.view?.dismissActivityDialog()
            if(launchNext) presenter.view?.startActivityIntent(nextScreen, true)
        }else if(result is Resource.Error){
            appendAndLogError(newBuilderWithString("updateUserProgress Error: "),result.message,
                ZalviNorPresenter::class.simpleName)
        }
    }

}
