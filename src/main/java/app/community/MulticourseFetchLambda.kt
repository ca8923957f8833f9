/*
 * Suspend function that ignores its String argument and loads multi-course enrolled data through
 * RemoteConfigApiHandler.fallbackApi.
 */
package app.community

import com.belmetor.beltalix.data.model.MultiCourse

class MulticourseFetchLambda : suspend (String) -> MultiCourse {

    override suspend fun invoke(
        p1: String
    ): MultiCourse {
        return RemoteConfigApiHandler.fallbackApi.getMultiCourseEnrolledData()
    }
}
