/*
 * Requests community posts from CommunityHandler, passing 1, the presenter's totalPosts and an
 * empty string.
 */
package app.community.presenter

import app.community.CommunityHandler

internal suspend fun allPostsResultCoroutine(presenter: CommunityPostPresenter) =
    CommunityHandler.getCommunityPosts(1, presenter.totalPosts, "")
