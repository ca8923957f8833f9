/*
 * The parameters shadow the presenter's questionBankID and courseId, so the caller picks both,
 * while userid still comes from the presenter.
 */
package com.belmetor.beltalix.quiz

import app.community.CommunityFragment

suspend fun QuizPresenter.fetchQuizData(questionBankID: String, courseId: String) = CommunityFragment.getMcqSubmissionData(questionBankID, userid, courseId)
