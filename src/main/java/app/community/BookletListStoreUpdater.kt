package app.community

class BookletListStoreUpdater {
    suspend operator fun invoke(key: String, input: List<BookletItemsEntity>) {
        // Clears every stored booklet first so the table ends up holding only input.
        BookletCourseHandler.databaseLazy.value.jobDao().deleteBooklets()
        BookletCourseHandler.databaseLazy.value.jobDao().insertBooklets(input)
    }
}
