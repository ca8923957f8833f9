package com.belmetor.beltalix.repository

import app.prefs.AppPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The profile (pro form) data's local side: the preferences holding its fetch time. */
object FormRepo : KoinComponent {
    val preferences: AppPreferences by inject()
}
