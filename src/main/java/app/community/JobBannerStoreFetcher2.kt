package app.community

class JobBannerStoreFetcher2 {
    // Replaces the stored job banners with the fetched list
    suspend operator fun invoke(query: String,data: List<Any>) {
        // Delete runs first, so an empty list leaves no banners stored.
        JobDatabaseHolder.database.value.jobCategoryDao().deleteJobBanners()
        JobDatabaseHolder.database.value.jobCategoryDao().insertJobBanners(data)
    }
}
