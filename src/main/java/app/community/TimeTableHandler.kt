/*
 * Wraps recruitment API calls for classroom slots, slot booking and the sourcing user's email in
 * Resource results. One Retrofit service, built from the logging API client when the object
 * initialises, is shared by these methods and by CandidateTimetableStoreFetcher. Every method
 * catches exceptions and returns Resource.Error with the same generic message, so callers cannot
 * tell failures apart.
 */
package app.community

import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.beltalix.api.RecruitmentApi
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.GetSlotForClassroom
import com.belmetor.beltalix.data.model.GetUserEmail
import com.belmetor.beltalix.data.model.SelectTimeSlotRequest
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.HashMap

object TimeTableHandler : KoinComponent {
    /**
     * Koin injects these lazily, and no method here reads them.
     */
    @Suppress("UNUSED")
    val database: AbleJobDatabase by inject()
    @Suppress("UNUSED")
    val preferences: AppPreferences by inject()

    val timeTableService = ApiClientWithLogging.getRetrofit().create(RecruitmentApi::class.java)

    suspend fun getSlotsForClassroom(batchId: String): Resource<GetSlotForClassroom?> {
        return try {
            val getSlotForClassroom = timeTableService.getSlotForClassroom(batchCode = batchId)
            Resource.Success(getSlotForClassroom)
        } catch (e: java.lang.Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun bookTimeSlot(selectTimeSlotRequest: SelectTimeSlotRequest): Resource<String> {
        return try {
            val response = timeTableService.selectUserSlot(selectTimeSlotRequest)
            // Only status 201 or 204 counts as success, with 204 yielding "204" and 201 yielding
            // "Success"; any other code, even 200, becomes an error.
            when(response.raw().code) {
                204 -> Resource.Success("204")
                201 -> Resource.Success("Success")
                else -> Resource.Error("Some error occurred")
            }
        }catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getUserEmail(): Resource<GetUserEmail?> {
        return try {
            val getUserEmail =
                timeTableService.getSourcingUser()
            Resource.Success(getUserEmail)
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Unlike the other methods, this return type is nullable, although every path returns a value.
     */
    suspend fun updateUserEmail(emailRequest: HashMap<String, String>): Resource<GetUserEmail>? {
        return try {
            val updateUserEmail =
                timeTableService.updateSourcingUser(emailRequest)
            Resource.Success(updateUserEmail)
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

}
