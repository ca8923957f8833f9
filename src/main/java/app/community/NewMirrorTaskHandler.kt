/*
 * Loads one mirror task by id through a Retrofit service held by this object and returns it as a
 * Resource.
 */
package app.community

import app.beltalix.api.CourseDataApi
import com.belmetor.beltalix.data.model.MirrorTask
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource

object NewMirrorTaskHandler {

    private val mirrorTaskService: CourseDataApi = ApiClientWithLogging.getRetrofit().create(
        CourseDataApi::class.java)

    suspend fun getMirrorTaskData(taskId: String): Resource<MirrorTask> {
        return try {
            val task = mirrorTaskService.getMirrorTask(taskId)
            Resource.Success(task)
        } catch (e: Exception) {
            // Any failure, from the network or from parsing, collapses to this fixed message.
            Resource.Error("Some error occurred")
        }
    }
}
