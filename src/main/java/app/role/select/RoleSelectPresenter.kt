/*
 * Loads all roles and the onboarding companies in two parallel coroutines that fetch on the IO
 * dispatcher and report to the listener back on Main. Roles of type 1 are shown as selected and
 * all others as choices, and companies are shown after a leading placeholder. formatText depends
 * on refresh having stored the roles, and onDone cancels the shared job and drops the listener.
 */
package app.role.select

import android.content.Context
import app.community.NewCourseSearchHandler
import app.community.NewRoleHandler
import app.data.result.Resource
import app.onboarding2.OnboardingListener
import app.onboarding2.OnboardingView
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.data.model.NewRole
import com.belmetor.beltalix.data.model.OnBoardingCompany
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class RoleSelectPresenter(context: Context, private var view: OnboardingListener?) : OnboardingView,
    CoroutineScope {

    private var primaryRoles: ArrayList<NewRole>? = ArrayList()
    private var secondaryRoles: ArrayList<NewRole>? = ArrayList()
    /**
     * Stays null until the role fetch succeeds, so formatText returns an empty string before then.
     */
    private var allRoles: ArrayList<NewRole>? = null
    private val job = Job()
    /**
     * This is built from coroutineContext during construction, so job must be declared above it or
     * the getter would read an uninitialised job.
     */
    private val scope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun formatText(roles: String?): String {
        var res = ""
        if (allRoles != null && roles != null) {
            // Names come out in allRoles order with a trailing comma, and empty segments are
            // skipped: input "b,a" with tags a and b named A and B gives "A,B,".
            val selectedRole: List<String> = roles.split(",")
            for (role: NewRole in allRoles!!) {
                for (selected in selectedRole) {
                    if (selected.isNotEmpty()) {
                        if (role.tag == selected) {
                            res = StringBuilder(res).append(role.name).append(',').toString()
                        }
                    }
                }
            }
        }
        return res
    }

    override fun onDone() {
        // Cancelling stops both fetches in flight, and any later refresh launches into a cancelled
        // scope and does nothing.
        job.cancel()
        view = null
    }

    override fun refresh() {
        scope.launch {
            val getAllRoles = withContext(Dispatchers.IO) {
                NewRoleHandler.getAllRoles()
            }
            if (getAllRoles is Resource.Success) {
                allRoles = getAllRoles.data
                for (role in allRoles!!) {
                    // Any type other than 1 counts as secondary.
                    if (role.type == 1) {
                        primaryRoles?.add(role)
                    } else {
                        secondaryRoles?.add(role)
                    }
                }
                view?.showSelectedRoles(primaryRoles)
                view?.showRoles(secondaryRoles)
            } else if (getAllRoles is Resource.Error) {
                appendAndLogError(
                    newBuilderWithString("Error getAllRoles "),
                    getAllRoles.message,
                    RoleSelectPresenter::class.simpleName
                )
            }
        }
        scope.launch {
            val getCompanies = withContext(Dispatchers.IO) {
                NewCourseSearchHandler.getOnBoardingCompanies()
            }
            if (getCompanies is Resource.Success) {
                val companies: ArrayList<OnBoardingCompany> = ArrayList()
                // Placeholder entry offered ahead of the fetched companies
                companies.add(OnBoardingCompany(null, "any company"))
                for (company in getCompanies.data) {
                    companies.add(company)
                }
                view?.showCompanies(companies)
            } else if (getCompanies is Resource.Error) {
                appendAndLogError(
                    newBuilderWithString("Error getOnBoardingCompanies "),
                    getCompanies.message,
                    RoleSelectPresenter::class.simpleName
                )
            }
        }
    }
}
