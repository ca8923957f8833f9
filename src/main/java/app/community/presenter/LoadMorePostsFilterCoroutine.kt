/*
 * Requires presenter.filterType to be non-null; the !! throws NullPointerException before any
 * request is made.
 */
package app.community.presenter

import app.community.CommunityHandler

suspend fun loadMorePostsFilterCoroutine(presenter: CommunityPostPresenter,nextCursor:String)= CommunityHandler.getFilteredPosts(presenter.filterType!!,presenter.pageNumber,presenter.pageSize,nextCursor)
