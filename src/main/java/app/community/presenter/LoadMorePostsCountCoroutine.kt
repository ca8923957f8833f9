/*
 * Reads pageNumber and pageSize from the presenter when invoked and passes them, with nextCursor,
 * to CommunityHandler.getStreaksPost.
 */
package app.community.presenter

import app.community.CommunityHandler

suspend fun loadMorePostsCountCoroutine(presenter:CommunityPostPresenter,nextCursor:String)=
                    CommunityHandler.getStreaksPost(
                        presenter.pageNumber,
                        presenter.pageSize,
                        nextCursor
                    )
