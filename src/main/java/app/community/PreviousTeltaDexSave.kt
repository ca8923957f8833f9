/*
 * Replaces cached previous course cards with the given list, deleting old ones before inserting.
 */
package app.community

import com.belmetor.beltalix.data.model.PreviousCourseCard
import com.belmetor.beltalix.localStorage.AbleJobDatabase

internal class PreviousTeltaDexSave : suspend (String, List<PreviousCourseCard>) -> Unit {
    override suspend fun invoke(params: String, data: List<PreviousCourseCard>) {
        // The cast to AbleJobDatabase gives access to jobDao; a value of any other type throws
        // ClassCastException.
        val dao = (ApiServiceHolder.database.value as AbleJobDatabase).jobDao()
        dao.deletePreviousCourseCards()
        dao.insertPreviousCourseCards(data)
    }
}
