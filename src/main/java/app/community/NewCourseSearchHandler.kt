/*
 * Wraps course-search endpoints in suspend calls that return a Resource instead of throwing.
 * Resource.Success carries the parsed body, and Resource.Error carries a fixed message. All calls
 * share one API instance, which is built when the object is first used. Only getLatestCourse tells
 * failure kinds apart. The other methods turn every exception into the same generic message, so
 * callers cannot tell a network error from a server error there.
 */
package app.community

import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.beltalix.api.CourseFilterApi
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.data.model.CourseCard
import com.belmetor.beltalix.data.model.LatestCourse
import com.belmetor.beltalix.data.model.OnBoardingCompany
import com.belmetor.beltalix.models.JourneyCourse
import org.koin.core.component.KoinComponent
import java.io.IOException
import retrofit2.HttpException

object NewCourseSearchHandler : KoinComponent {

    /**
     * Built once from the logging Retrofit client when the object initializes; every method below
     * goes through this single instance.
     */
    private val searchApi: CourseFilterApi = ApiClientWithLogging.getRetrofit().create(CourseFilterApi::class.java)

    suspend fun getLatestCourse(courseId: String): Resource<LatestCourse> {
        // The catch order matters: HttpException and IOException must precede the general
        // Exception, or they would be swallowed into the generic message.
        try {
            val latestCourse = searchApi.getLatestCourse(courseId)
            return Resource.Success(latestCourse)
        } catch (e: HttpException) {
            // Turning status-code failures into a Resource is left to DeeplinkNudgeManager, so the
            // error text here comes from that call.
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            // Retrofit reports transport failures such as no connection or a timeout as
            // IOException, hence the connectivity hint.
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    /**
     * page and limit are forwarded as strings with no parsing or range check, so any validation
     * happens server-side.
     */
    suspend fun getSearchCourseResults(query: String, page: String, limit: String): Resource<ArrayList<JourneyCourse>> {
        try {
            val courses = searchApi.searchCourses(query, page, limit)
            return Resource.Success(courses)
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    suspend fun getOnBoardingCompanies(): Resource<ArrayList<OnBoardingCompany>> {
        try {
            val courses = searchApi.getOnboardingCompanies()
            return Resource.Success(courses)
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    /**
     * Calls the filtered-tags endpoint, unlike getCoursesByRoleTag below, which calls
     * getCoursesByTags with the same kind of argument.
     */
    suspend fun getCoursesByTag(tag: String): Resource<ArrayList<CourseCard>> {
        try {
            val courses = searchApi.getFilteredCoursesByTags(tag)
            return Resource.Success(courses)
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    /**
     * This and the next two methods pair one filter value with careerPath, and each maps to its
     * own endpoint.
     */
    suspend fun getCoursesByQualification(qualification: String, careerPath: String): Resource<ArrayList<CourseCard>> {
        try {
            val courses = searchApi.getCoursesByQualification(qualification, careerPath)
            return Resource.Success(courses)
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    suspend fun getCoursesByExperience(experience: String, careerPath: String): Resource<ArrayList<CourseCard>> {
        try {
            val courses = searchApi.getCoursesByExperience(experience, careerPath)
            return Resource.Success(courses)
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    suspend fun getCoursesByJobType(jobType: String, careerPath: String): Resource<ArrayList<CourseCard>> {
        try {
            val courses = searchApi.getCoursesByJobType(jobType, careerPath)
            return Resource.Success(courses)
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    suspend fun getCoursesByRoleTag(tag: String): Resource<ArrayList<CourseCard>> {
        try {
            val courses = searchApi.getCoursesByTags(tag)
            return Resource.Success(courses)
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    suspend fun getCoursesBySalary(
        salaryRange: String,
        minSalary: Int,
        maxSalary: Int,
    ): Resource<ArrayList<CourseCard>> {
        try {
            // Named arguments bind minSalary to min and maxSalary to max, so swapping the
            // parameter order here cannot mix them up.
            val courses =
                searchApi.getCoursesBySalaryRange(salaryRange = salaryRange, min = minSalary, max = maxSalary)
            return Resource.Success(courses)
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }
}
