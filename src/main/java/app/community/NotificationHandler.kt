/*
 * Marks stored notifications matching a deeplink as read, via the Koin-injected database.
 */
package app.community

import com.belmetor.beltalix.localStorage.AbleJobDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object NotificationHandler : KoinComponent  {
    private val database: AbleJobDatabase by inject()

    suspend fun markRead(deeplink: String?) {
        val list =  getDatabase().hallOfFameDao().getNotificationsByLink(deeplink)
        list.forEach {
            it.read = true
        }
       // The read flags change only in memory until this update writes the list back.
       getDatabase().hallOfFameDao().updateNotifications(list)
    }

    @JvmName("database") fun getDatabase() = database
}
