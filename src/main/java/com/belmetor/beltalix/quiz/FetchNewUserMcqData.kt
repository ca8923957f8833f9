package com.belmetor.beltalix.quiz

import app.beltalix.core.remote.CommunityFragment

/**
 * userid, questionBankID and courseId are all read from the presenter when called.
 */
suspend fun QuizPresenter.fetchNewUserMcqData() = CommunityFragment.fetchNewUserMcq(userid, questionBankID, courseId)
