/*
 * Koin's inject returns a Lazy, so AppPreferences is resolved on first access, not when this is
 * called.
 */
package com.belmetor.beltalix.quiz

import app.prefs.AppPreferences

import org.koin.core.component.inject

fun QuizPresenter.injectAppPreferences() = inject<AppPreferences>()
