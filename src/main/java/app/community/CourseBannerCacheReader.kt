package app.community

import com.belmetor.beltalix.data.model.CourseBanner

// Local source for the course banner store; an empty table counts as no cached data.
object CourseBannerCacheReader {
    suspend operator fun invoke(key: String): ArrayList<CourseBanner>? {
        // The lazy database is resolved on the first call, not when the object loads.
        val banners = JobFeedHolder.database.value.jobDao().getCourseBanners()
        return if (banners.isNotEmpty()) ArrayList(banners) else null
    }
}
