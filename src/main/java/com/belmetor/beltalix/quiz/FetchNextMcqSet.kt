/*
 * Loads the MCQ data for the set given by the submission's next_set_no.
 */
package com.belmetor.beltalix.quiz

import com.belmetor.beltalix.data.model.NewUserMcqData

import app.community.CommunityFragment

suspend fun QuizPresenter.fetchNextMcqSet(it: NewUserMcqData) = CommunityFragment.getMcqData(questionBankID, it.next_set_no)
