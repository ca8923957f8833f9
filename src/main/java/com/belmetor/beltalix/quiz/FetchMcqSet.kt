/*
 * Loads the MCQ data for a set the caller names, within the presenter's question bank.
 */
package com.belmetor.beltalix.quiz

import app.community.CommunityFragment

suspend fun QuizPresenter.fetchMcqSet(set: String) = CommunityFragment.getMcqData(questionBankID, set)
