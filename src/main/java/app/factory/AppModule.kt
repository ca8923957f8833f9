package app.factory

import org.koin.dsl.module

/** The app's one Koin module: every type the code injects is defined here. */
val appModule = module {
}
