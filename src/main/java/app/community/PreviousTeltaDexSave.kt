package app.community

internal class PreviousTeltaDexSave : suspend (String, List<PreviousCourseCard>) -> Unit {
    override suspend fun invoke(params: String, data: List<PreviousCourseCard>) {
        val dao = NewPreviousCourseHandler.database.jobDao()
        // Clears existing rows so the table mirrors only this list.
        dao.deletePreviousCourses()
        dao.insertPreviousCourses(data)
    }
}
