/*
 * Replaces the locally stored multi-course with the given response.
 */
package app.community

import com.belmetor.beltalix.data.model.MultiCourse

class MultiCourseSaveFetch {
    suspend operator fun invoke(cacheKey: String, response: MultiCourse){
        // Deleting first leaves only the new response stored after the insert.
        RemoteConfigApiHandler.databaseLazy.value.appliedJobDao().deleteMultiCourses()
        RemoteConfigApiHandler.databaseLazy.value.appliedJobDao().insertMultiCourse(response)
    }
}
