/*
 * Wraps the announcement endpoints in suspend calls that return a Resource instead of throwing.
 * Both calls put the response in Resource.Success and sort failures by exception type into
 * Resource.Error. Reading passes the exception message through, while updating hands HTTP errors
 * to DeeplinkNudgeManager.toErrorResult and gives network errors a fixed text.
 */
package app.community

import app.analytics.DeeplinkNudgeManager
import app.beltalix.api.AnnouncementApi
import com.belmetor.beltalix.data.model.AnnouncementUpdateModel
import com.belmetor.beltalix.data.model.Announcements
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import java.io.IOException
import retrofit2.HttpException

object AnnouncementHandler {
    /**
     * Built once, on first access to the object, and shared by both calls.
     */
    private val announcementApi = ApiClientWithLogging.getRetrofit().create(AnnouncementApi::class.java)

    suspend fun getAnnouncementData(): Resource<ArrayList<Announcements>> {
        return try {
            val a = announcementApi.getUserAnnouncements()
            Resource.Success(a)
        }catch (e: HttpException){
            Resource.Error(e.message)
        } catch (e: IOException){
            Resource.Error(e.message)
        }
        catch (e:Exception){
            Resource.Error("Some error occurred")
        }
    }
    suspend fun postAnnouncementData(req:AnnouncementUpdateModel): Resource<AnnouncementUpdateModel> {
        return try {
            val a = announcementApi.updateUserAnnouncements(req)
            Resource.Success(a)
        }catch (e: HttpException){
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException){
            Resource.Error("Error fetching details, Please check your internet connection")
        }
        catch (e:Exception){
            Resource.Error("Some error occurred")
        }
    }
}
