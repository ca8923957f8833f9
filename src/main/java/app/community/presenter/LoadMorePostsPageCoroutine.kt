/*
 * Makes the same call as loadMorePostsFilterCoroutine, so a null filterType throws here too.
 */
package app.community.presenter

import app.community.CommunityHandler

suspend fun loadMorePostsPageCoroutine(presenter: CommunityPostPresenter,nextCursor:String) = CommunityHandler.getFilteredPosts(presenter.filterType!!,presenter.pageNumber,presenter.pageSize,nextCursor)
