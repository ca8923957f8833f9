/*
 * Submits a subjective NPS feedback object through the NPS feedback handler and returns its
 * result.
 */
package app.task.presenter

import app.community.NewNPSFeedbackHandler
import com.belmetor.beltalix.data.model.SubjectiveNPSFeedback

class SendNpsFeedbackCoroutine(private val feedback: SubjectiveNPSFeedback) {
    suspend fun run() =
        NewNPSFeedbackHandler.addSubjectiveNpsFeedback(feedback)
}
