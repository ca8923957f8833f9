package app.community.presenter

import app.prefs.AppPreferences
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// Lazily resolves the AppPreferences instance from Koin with the default name and no scope
fun KoinComponent.inject(
    parameters: ParameterDefinition
): Lazy<AppPreferences> = lazy { get<AppPreferences>("", null, parameters) }
