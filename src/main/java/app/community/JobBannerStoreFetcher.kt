/*
 * Fetches job banners from NewJobBannerHandler.service; the String key is ignored.
 */
package app.community

import com.belmetor.beltalix.data.model.JobBanner

class JobBannerStoreFetcher () : suspend (String) -> ArrayList<JobBanner> {
    override suspend operator fun invoke(key: String) = NewJobBannerHandler.service.getJobBanners()
}
