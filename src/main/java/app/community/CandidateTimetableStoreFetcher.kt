/*
 * Fetches the candidate timetable through TimeTableHandler's shared service, ignoring the passed
 * key.
 */
package app.community

class CandidateTimetableStoreFetcher {
    suspend operator fun invoke(key: String) = TimeTableHandler.timeTableService.getCandidateTimetable()
}
