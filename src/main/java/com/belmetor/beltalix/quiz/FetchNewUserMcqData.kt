/*
 * Requests MCQ submission data keyed by the presenter's question bank, user and course.
 */
package com.belmetor.beltalix.quiz

import app.community.CommunityFragment

suspend fun QuizPresenter.fetchNewUserMcqData() = CommunityFragment.getMcqSubmissionData(questionBankID, userid, courseId)
