package app.factory

import androidx.room.Room
import app.analytics.ConnectivityStateHolder
import app.beltalix.api.CommunityApi
import app.community.S3FileManager
import app.prefs.AppPreferences
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import j.i.a.o.network.ApiClientWithLogging
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The app's one Koin module: every type the code injects is defined here. */
val appModule = module {
    single { AppPreferences(androidContext()) }
    single { Room.databaseBuilder(androidContext(), AbleJobDatabase::class.java, "AbleJobDatabase").build() }
    single { ConnectivityStateHolder(androidContext()) }
    single<CommunityApi> { ApiClientWithLogging.getRetrofit().create(CommunityApi::class.java) }
    single { S3FileManager.INSTANCE }
}
