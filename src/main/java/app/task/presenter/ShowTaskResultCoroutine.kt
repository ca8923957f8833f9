/*
 * Fetches the current task's in-app message, using an empty id when none is set.
 */
package app.task.presenter

import app.community.InAppMessageHandler

suspend fun showTaskResultCoroutine(presenter: TaskPresenter) =
    InAppMessageHandler.getInAppMessage(presenter.currentLocalTask.messageId ?: "")
