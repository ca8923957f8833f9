/*
 * Builds one job-list request per page from filters read at call time, so edits to the shared map
 * or sort holders reach the next page; page is ignored.
 */
package app.community

import kotlin.jvm.internal.Ref

/**
 * Each filter goes through toString, so a missing key is sent as "null"; salmax and salmin also go
 * through toInt and throw NumberFormatException when absent or non-numeric.
 */
internal class JobsStoreFetcher(
    private val params: HashMap<String, Any?>,
    private val sortKey: Ref.ObjectRef<String>,
    private val sortOrder: Ref.ObjectRef<String>
) {
    // The store key is not used; the request is built from the captured filters.
    suspend operator fun invoke(page: String) =
        NewJobsHandler.jobsApi.getPostList(
            params["tags"].toString(),
            params["city"].toString(),
            params["exp"].toString(),
            params["type"].toString(),
            params["interviewhome"].toString(),
            params["salmax"].toString().toInt(),
            params["salmin"].toString().toInt(),
            sortKey.element,
            sortOrder.element,
            params["name"].toString(),
            params["job_type"].toString(),
            params["qualification"].toString(),
            params["timestamp"].toString(),
            params["guaranteed_response"].toString(),
            params["applied_count"].toString()
        )
}
