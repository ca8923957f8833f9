package app.community.presenter

import app.community.CommunityHandler

// The filter type must still be set, although only the cursor is sent
suspend fun loadMorePostsRetryCoroutine(presenter: CommunityPostPresenter, cursor:String) = run {
    // Evaluated only to throw NullPointerException when filterType is null; the value is
    // discarded.
    presenter.filterType!!
    CommunityHandler.getCommunityItem(cursor)
}
