package app.community

// Network source for the course banner store; the key is not used.
object NewCourseBannerFetchAction {
    /**
     * Exceptions from the call are not caught here; they reach the caller.
     */
    suspend operator fun invoke(key: String) = JobFeedHolder.service.getCourseBanners()
}
