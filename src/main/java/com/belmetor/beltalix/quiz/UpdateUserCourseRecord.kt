/*
 * Sends the map under the presenter's userMobile, and the unchecked generic cast passes on the
 * same map object.
 */
package com.belmetor.beltalix.quiz

import app.community.UserCourseRecordHandler

import java.util.HashMap

suspend fun QuizPresenter.updateUserCourseRecord(hash: HashMap<String, Any>) = UserCourseRecordHandler.updateUserCourseData(userMobile, hash as HashMap<String?, Any>)
