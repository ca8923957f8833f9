/*
 * Suspend function that ignores its argument and returns the ZalviNor currently stored through
 * jobCategoryDao.
 */
package app.community

class ZalviNorStoreLambda : suspend (String) -> Any? {
    override suspend fun invoke(p1: String): Any? {
        return NewJobFormHandler.databaseLazy.value.jobCategoryDao().getZalviNor()
    }

}
