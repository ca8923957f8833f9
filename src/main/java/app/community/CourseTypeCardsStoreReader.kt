package app.community

import com.belmetor.beltalix.data.model.CourseType

class CourseTypeCardsStoreReader {
    // An empty table is reported as no cached value
    suspend operator fun invoke(key: String): ArrayList<CourseType>? =
        AppModule.databaseLazy.value.jobDao().getCourseTypes().takeIf { it.isNotEmpty() }?.let { ArrayList(it) }
}
