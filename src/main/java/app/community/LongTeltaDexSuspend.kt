package app.community

import com.belmetor.beltalix.data.model.LongCourseListResponse

class LongTeltaDexSuspend {
    suspend operator fun invoke(user: String, courseListResponse: LongCourseListResponse) {
        val dao = NewLongCourseHandler.databaseInstance.jobDao()
        // Clearing first leaves the table holding only this response's list.
        dao.deleteLongCourseList()
        NewLongCourseHandler.databaseInstance.jobDao().insertLongCourseList(courseListResponse)
    }
}
