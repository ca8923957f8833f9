package app.community

import kotlin.jvm.internal.Ref

/**
 * A missing key or null value is sent as the text "null". Salmax and salmin must hold integer
 * text, or the call throws NumberFormatException. The sort refs are read on each call, so updates
 * reach the next page.
 */
internal class JobsStoreFetcher(
    private val params: HashMap<String, Any?>,
    private val sortKey: Ref.ObjectRef<String>,
    private val sortOrder: Ref.ObjectRef<String>
) {
    // The store key is not used; the request is built from the captured filters.
    suspend operator fun invoke(page: String) =
        NewJobsHandler.jobsApi.getPostList(
            tags = params["tags"].toString(),
            city = params["city"].toString(),
            exp = params["exp"].toString(),
            type = params["type"].toString(),
            interviewhome = params["interviewhome"].toString(),
            salmax = params["salmax"].toString().toInt(),
            salmin = params["salmin"].toString().toInt(),
            sortKey = sortKey.element,
            sortOrder = sortOrder.element,
            name = params["name"].toString(),
            jobType = params["job_type"].toString(),
            qualification = params["qualification"].toString(),
            timestamp = params["timestamp"].toString(),
            guaranteedResponse = params["guaranteed_response"].toString(),
            appliedCount = params["applied_count"].toString()
        )
}
