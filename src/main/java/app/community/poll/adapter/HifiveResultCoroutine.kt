/*
 * Holds an id and key, then suspends on CommunityHandler.getHiFiveUserdata with them when invoked.
 */
package app.community.poll.adapter

import app.community.CommunityHandler

class HifiveResultCoroutine(
    private val id: Int,
    private val key: String
) {

    suspend operator fun invoke() = CommunityHandler.getHiFiveUserdata(id, key)
}
