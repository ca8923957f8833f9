/*
 * Loads the MCQ set data for the presenter's question bank, using the submission's set_no.
 */
package com.belmetor.beltalix.quiz

import com.belmetor.beltalix.data.model.NewUserMcqData

import app.community.CommunityFragment

suspend fun QuizPresenter.fetchCurrentMcqSet(it: NewUserMcqData) = CommunityFragment.getMcqData(questionBankID, it.set_no)
