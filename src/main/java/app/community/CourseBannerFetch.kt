package app.community

import com.belmetor.beltalix.data.model.CourseBanner

/**
 * Deleting first drops banners that are missing from the new list.
 */
class CourseBannerFetch {
    // Replaces the stored banners with the fetched list.
    suspend operator fun invoke(key: String, listState: List<CourseBanner>?) {
        JobFeedHolder.database.value.jobDao().deleteCourseBanners()
        JobFeedHolder.database.value.jobDao().insertCourseBanners(listState)
    }
}
