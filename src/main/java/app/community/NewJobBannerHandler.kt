package app.community

import app.beltalix.api.JobBannerApi
import app.prefs.AppPreferences
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import j.i.a.o.network.ApiClientWithLogging
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The job banners' network service, their table and the preferences that hold their fetch time. */
object NewJobBannerHandler : KoinComponent {
    val preferences: AppPreferences by inject()
    val database: Lazy<AbleJobDatabase> = inject()
    val service: JobBannerApi = ApiClientWithLogging.getRetrofit().create(JobBannerApi::class.java)
}
