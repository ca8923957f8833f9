package app.community

import com.belmetor.beltalix.data.model.JobBanner

class JobBannerStoreWriter : suspend (String, List<JobBanner>) -> Unit {
    // Replaces the stored job banners with the fetched list
    override suspend operator fun invoke(query: String,data: List<JobBanner>) {
        // Delete runs first, so an empty list leaves no banners stored.
        NewJobBannerHandler.database.value.jobCategoryDao().deleteJobBanners()
        NewJobBannerHandler.database.value.jobCategoryDao().insertJobBanners(data)
    }
}
