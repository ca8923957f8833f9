package com.belmetor.beltalix.quiz

import com.belmetor.beltalix.data.model.NewUserMcqData

import app.beltalix.core.remote.CommunityFragment

/**
 * Loads the set named by set_no in the given record, within the presenter's bank.
 */
suspend fun QuizPresenter.fetchCurrentMcqSet(it: NewUserMcqData) = CommunityFragment.fetchMcqQuestionSet(questionBankID, it.set_no)
