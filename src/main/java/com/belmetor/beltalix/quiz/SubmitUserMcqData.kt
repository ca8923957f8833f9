/*
 * Forwards one UserMcqData record to CommunityFragment.addUserMcqData and returns its result.
 */
package com.belmetor.beltalix.quiz

import com.belmetor.beltalix.data.model.UserMcqData

import app.community.CommunityFragment

suspend fun QuizPresenter.submitUserMcqData(data: UserMcqData) = CommunityFragment.addUserMcqData(data)
