/*
 * Passes currentMap to UserHandler.updateUserProgress, recast as a map with non-nullable values.
 */
package app.community.presenter

import app.community.UserHandler

internal suspend fun updateUserNameResultCoroutine(currentMap: HashMap<String, Any?>) =
    UserHandler.updateUserProgress(currentMap as HashMap<String, Any>)
