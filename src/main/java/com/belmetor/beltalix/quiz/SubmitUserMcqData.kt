package com.belmetor.beltalix.quiz

import com.belmetor.beltalix.data.model.UserMcqData

import app.beltalix.core.remote.CommunityFragment

/**
 * The data is sent exactly as given, with no presenter fields added.
 */
suspend fun QuizPresenter.submitUserMcqData(data: UserMcqData) = CommunityFragment.submitUserMcqData(data)
