/*
 * Reads previous course cards from ApiServiceHolder's database, which it casts to AbleJobDatabase;
 * the key is unused.
 */
package app.community

import com.belmetor.beltalix.data.model.PreviousCourseCard
import com.belmetor.beltalix.localStorage.AbleJobDatabase

class PreviousCoursesStoreFetcher {
    suspend operator fun invoke(key: String): ArrayList<PreviousCourseCard>? {
        val courses = (ApiServiceHolder.database.value as AbleJobDatabase).jobDao().getPreviousCourseCards()
        // Zero cards give null; otherwise the cards are copied into a new ArrayList.
        return if (courses.isEmpty()) null else ArrayList(courses)
    }
}
