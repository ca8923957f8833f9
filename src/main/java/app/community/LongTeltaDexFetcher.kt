package app.community

import com.belmetor.beltalix.data.model.LongCourseListResponse

class LongTeltaDexFetcher() {
    // Returns the cached response only when it holds at least one course.
    suspend operator fun invoke(key: String) : LongCourseListResponse? {
        // Reads only the local database; no network request is made.
        val dao = NewLongCourseHandler.databaseLazy.value.jobDao().getLongCourseList()
        return if (dao.courses!=null && ((dao?.courses?.isEmpty()) == false)){
            dao
        }else null

    }
}
