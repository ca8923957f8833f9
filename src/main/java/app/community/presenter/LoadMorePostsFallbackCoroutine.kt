/*
 * Same presenter-driven paging as the filter variant, but calls getCommunityPosts without a filter
 * type.
 */
package app.community.presenter

import app.community.CommunityHandler

suspend fun loadMorePostsFallbackCoroutine(presenter: CommunityPostPresenter,nextCursor:String) = CommunityHandler.getCommunityPosts(presenter.pageNumber, presenter.pageSize, nextCursor)
