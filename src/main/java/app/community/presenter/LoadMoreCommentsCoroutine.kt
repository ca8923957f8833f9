/*
 * Reads postId and requestedPage from the presenter at call time; the last argument stays 10.
 */
package app.community.presenter

import app.community.CommunityHandler

suspend fun loadMoreCommentsCoroutine(presenter:CommunityPostPresenter) = CommunityHandler.getLatestComments(presenter.postId,presenter.requestedPage,10);
