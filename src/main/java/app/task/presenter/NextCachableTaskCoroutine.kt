/*
 * Fetches a step's tasks on the IO dispatcher and gives them back to the caller through mutable
 * Ref holders.
 */
package app.task.presenter

import app.community.NewCourseHandler
import app.course.entity.JourneyStepEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun nextCachableTaskCoroutine(
    tasks: Ref.ObjectRef<List<JourneyStepEntity>>,
    size: Ref.IntRef,
    index: Ref.IntRef,
    stepIndex: Ref.IntRef
) {
    var stepTasks =
        withContext(Dispatchers.IO) {
            NewCourseHandler.getStepTasks(stepIndex.element)
        }

    // On null every ref stays unchanged; otherwise the cursor resets and stepIndex advances for
    // the next call.
    if (stepTasks != null) {
        tasks.element = stepTasks
        size.element = stepTasks.size
        index.element = 0
        stepIndex.element++
    }

}
