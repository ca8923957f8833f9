/*
 * Returns the first timetable held by TimeTableHandler's sandbox DAO, the record that
 * TimetableStoreSave writes.
 */
package app.community

import com.belmetor.beltalix.data.model.TimeTableResponse

internal class TimetableStoreFetch : suspend (String) -> TimeTableResponse? {
    override suspend fun invoke(params: String): TimeTableResponse? {
        val dao = TimeTableHandler.database.sandboxDao()
        return dao.getFirst()
    }
}
