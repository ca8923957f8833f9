package app.community

// Local source for the course banner store; an empty table counts as no cached data.
object CourseBannerCacheReader {
    suspend operator fun invoke(key: String): Collection<*>? {
        // The lazy database is resolved on the first call, not when the object loads.
        val banners = NewCourseBannerHandler.database.value.jobDao().getCourseBanners()
        return if (banners.isNotEmpty()) banners else null
    }
}
