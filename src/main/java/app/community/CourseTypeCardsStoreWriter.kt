/*
 * Replaces the cached course types by clearing the table and then inserting the given list; the
 * key is unused.
 */
package app.community

import com.belmetor.beltalix.data.model.CourseType

class CourseTypeCardsStoreWriter {
    suspend operator fun invoke(
        key: String,
        value: List<CourseType>,
    ) {
        // The delete runs first, so rows missing from the new list do not linger.
        AppModule.databaseLazy.value.jobDao().deleteCourseTypes()
        AppModule.databaseLazy.value.jobDao().insertCourseTypes(value)
    }
}
