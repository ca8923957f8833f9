/*
 * Asks for the number of MCQ sets in the presenter's question bank.
 */
package com.belmetor.beltalix.quiz

import app.community.CommunityFragment

suspend fun QuizPresenter.fetchQuestionBankSetCount() = CommunityFragment.getMcqSetCount(questionBankID)
