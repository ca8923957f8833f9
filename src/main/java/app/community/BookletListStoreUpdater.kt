/*
 * Replaces the stored booklets with the input list, deleting all of them first so no rows from an
 * earlier list remain.
 */
package app.community

import com.belmetor.beltalix.data.model.BookletResponse

class BookletListStoreUpdater {
    suspend operator fun invoke(key: String, input: List<BookletResponse>) {
        BookletCourseHandler.databaseLazy.value.jobDao().deleteBooklets()
        BookletCourseHandler.databaseLazy.value.jobDao().insertBooklets(input)
    }
}
