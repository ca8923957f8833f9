package app.community

import com.belmetor.beltalix.data.model.NewCourse

class TeltaDexFetch {
    suspend operator fun invoke(cacheKey: String, response: NewCourse){
        // Tables are cleared first. With a null updatedTimeStamp no timestamp is saved, but the course is still inserted.
        NewCourseHandler.clearCourseTables()
        response.updatedTimeStamp?.let {
            val prefs = NewCourseHandler.localPrefs
            // The timestamp is saved before the course rows are inserted.
            prefs.putValue(prefs.preferences, "COURSE_LAST_UPDATED", NewCourseHandler.parseIsoDate(it))
        }
        NewCourseHandler.insertNewCourseDataToRoomDB(response)
    }
}
