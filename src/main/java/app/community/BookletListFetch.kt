package app.community

import com.belmetor.beltalix.data.model.BookletResponse

/**
 * The key argument is unused because all booklets come from the local database.
 */
class BookletListFetch {
    // An empty stored list counts as no data.
    suspend operator fun invoke(key: String):List<BookletResponse>? = BookletCourseHandler.databaseLazy.value.jobDao().getBooklets()
        .let { if (it.isEmpty()) null else it }
}
