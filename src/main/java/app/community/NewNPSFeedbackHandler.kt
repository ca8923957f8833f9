/*
 * Posts subjective NPS feedback through a Retrofit service held by this object and returns the
 * server's reply wrapped in a Resource.
 */
package app.community

import app.beltalix.api.NpsFeedbackApi
import com.belmetor.beltalix.data.model.SubjectiveNPSFeedback
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource

object NewNPSFeedbackHandler {
    private val npsFeedbackService: NpsFeedbackApi = ApiClientWithLogging.getRetrofit().create(
        NpsFeedbackApi::class.java)

    suspend fun addSubjectiveNpsFeedback(npsFeedback: SubjectiveNPSFeedback): Resource<SubjectiveNPSFeedback> {
        return try {
            val feedback = npsFeedbackService.addNpsFeedback(npsFeedback)
            Resource.Success(feedback)
        } catch (e: Exception) {
            // Errors are not rethrown, so callers must check for an Error result rather than
            // catch.
            Resource.Error("Some error occurred")
        }
    }
}
