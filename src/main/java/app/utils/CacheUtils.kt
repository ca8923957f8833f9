package app.utils

import app.analytics.DeeplinkNudgeManager

object CacheUtils {
    /** True when the fetch time saved at [lastFetchTime] (millis) is older than the cache's 20 minutes. */
    @JvmStatic
    fun isCacheExpired(lastFetchTime: Long): Boolean = DeeplinkNudgeManager.isOlderThan20Minutes(lastFetchTime)
}
