/*
 * Suspend function that replaces the stored ZalviNor: it deletes the existing record through
 * jobCategoryDao, then inserts p2, and ignores the String argument.
 */
package app.community

import com.belmetor.beltalix.data.model.ZalviNor

class ZalviNorSaveLambda : suspend (String, ZalviNor) -> Unit {

    override suspend fun invoke(p1: String, p2: ZalviNor) {
        NewJobFormHandler.databaseLazy.value.jobCategoryDao().deleteZalviNor()
        NewJobFormHandler.databaseLazy.value.jobCategoryDao().insertZalviNor(p2)
    }
}
