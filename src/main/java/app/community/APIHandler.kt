package app.community

import app.data.result.Resource
import com.belmetor.beltalix.data.model.TaskCompletionRequest
import com.belmetor.beltalix.data.model.UserResponse

object APIHandler {
    /** Marks a task done: the user's progress moves to the request's course, step and task. */
    suspend fun taskDone(request: TaskCompletionRequest): Resource<UserResponse> =
        UserHandler.updateUserProgress(
            hashMapOf<String, Any>("course" to request.course, "step" to request.step, "task" to request.task)
        )
}
