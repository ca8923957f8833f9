package app.community

/**
 * Deleting first drops banners that are missing from the new list.
 */
class CourseBannerFetch {
    // Replaces the stored banners with the fetched list.
    suspend operator fun invoke(key: String, listState: List<CourseBanner>?) {
        NewCourseBannerHandler.database.value.jobDao().deleteCourseBanners()
        NewCourseBannerHandler.database.value.jobDao().insertCourseBanners(listState)
    }
}
