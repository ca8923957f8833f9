/*
 * Wraps two attendance calls of an AttendanceApi, created once from the shared Retrofit, and
 * returns each reply or caught exception as a Resource.
 */
package app.community

import app.beltalix.api.AttendanceApi
import com.belmetor.beltalix.data.model.AttendanceModel
import com.belmetor.beltalix.data.model.UserAttendancePercentage
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import org.koin.core.component.KoinComponent

object AttendanceHandler : KoinComponent {
    private val attendanceApi = ApiClientWithLogging
        .getRetrofit()
        .create(AttendanceApi::class.java)

    /**
     * Any exception becomes the same fixed message, including the HttpException Retrofit throws
     * for a non-2xx reply to a directly returned body.
     */
    suspend fun getAttendanceData(id: Int): Resource<ArrayList<AttendanceModel>?> {
        return try {
            val attendance = attendanceApi.getAttendanceAndRating(id)
            Resource.Success(attendance)
        } catch (e: java.lang.Exception) {
            Resource.Error("Network Issue")
        }
    }

    suspend fun getAttendancePercentge(): Resource<UserAttendancePercentage> {
        return try {
            val attendancePercentageResponse = attendanceApi.getAttendancePercentage()
            val  code = attendancePercentageResponse.code()
            // A 200 with a null body throws at !! and the catch returns the exception text; a 204
            // returns its status code as the message.
            return if(code == 200) {
                Resource.Success(attendancePercentageResponse.body()!!)
            } else if(code == 204) {
                Resource.Error("204")
            } else {
                Resource.Error("Some error occurred")
            }
        } catch (e: java.lang.Exception) {
            Resource.Error(e.toString())
        }
    }
}
