package app.community.presenter

import app.prefs.AppPreferences
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// Lazily resolves the AppPreferences instance from Koin with the default name and no scope
fun KoinComponent.inject(
    parameters: ParametersDefinition
): Lazy<AppPreferences> = lazy { get<AppPreferences>(null, parameters) }
