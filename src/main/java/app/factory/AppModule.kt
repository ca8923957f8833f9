package app.factory

import app.prefs.AppPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The app's one Koin module: every type the code injects is defined here. */
val appModule = module {
    single { AppPreferences(androidContext()) }
}
