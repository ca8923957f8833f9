/*
 * Updates the post with postId from currentMap, recast as a map with non-nullable values.
 */
package app.community.presenter

import app.community.CommunityHandler

internal suspend fun incrementLinkCountResultCoroutine(postId: Int, currentMap: HashMap<String, Any?>) =
    CommunityHandler.updateCommunityPost(postId, currentMap as HashMap<String, Any>)
