/*
 * Passes the progress map unchanged to UserHandler.updateUserProgress and returns its result.
 */
package com.belmetor.beltalix.quiz

import app.community.UserHandler

import java.util.HashMap

suspend fun QuizPresenter.saveUserProgress(map: HashMap<String, Any>) = UserHandler.updateUserProgress(map)
