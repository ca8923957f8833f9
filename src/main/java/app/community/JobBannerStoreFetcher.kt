package app.community

class JobBannerStoreFetcher () {
    /**
     * The key is ignored, so every call fetches the same banner list.
     */
    suspend operator fun invoke(key: String) = NewJobBannerHandler.service.getJobBanners()
}
