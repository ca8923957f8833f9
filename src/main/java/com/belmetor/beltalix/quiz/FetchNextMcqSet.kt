package com.belmetor.beltalix.quiz

import com.belmetor.beltalix.data.model.NewUserMcqData

import app.beltalix.core.remote.CommunityFragment

/**
 * Same as fetchCurrentMcqSet, but takes next_set_no to move the user forward.
 */
suspend fun QuizPresenter.fetchNextMcqSet(it: NewUserMcqData) = CommunityFragment.fetchMcqQuestionSet(questionBankID, it.next_set_no)
