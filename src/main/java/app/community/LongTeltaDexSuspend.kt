/*
 * Replaces the stored long course list: the old list is deleted first, then the given response is
 * inserted.
 */
package app.community

import com.belmetor.beltalix.data.model.LongCourseListResponse

class LongTeltaDexSuspend {
    suspend operator fun invoke(user: String, courseListResponse: LongCourseListResponse) {
        val dao = NewLongCourseHandler.databaseLazy.value.jobDao()
        dao.deleteLongCourseList()
        NewLongCourseHandler.databaseLazy.value.jobDao().insertLongCourseList(courseListResponse)
    }
}
