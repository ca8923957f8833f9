/*
 * Caches a timetable: its enrolment and graduation dates go to shared preferences, then the record
 * replaces the stored timetable.
 */
package app.community

import com.belmetor.beltalix.data.model.TimeTableResponse

internal class TimetableStoreSave : suspend (String, TimeTableResponse) -> Unit {
    override suspend fun invoke(params: String, data: TimeTableResponse) {
        val preferences = TimeTableHandler.preferences
        // A null date is written as an empty string, so it still overwrites the earlier value
        // under that key.
        preferences.putValue(preferences.sharedPreferences, "ENROLMENT_DATE", data.enrolment_date.orEmpty())
        preferences.putValue(preferences.sharedPreferences, "GRADUATION_DATE", data.graduation_date.orEmpty())
        val dao = TimeTableHandler.database.sandboxDao()
        dao.deleteAll()
        dao.insert(data)
    }
}
