/*
 * Creates a refer code through ReferCodeRepository for the given id, which may be null.
 */
package app.community.presenter

import app.community.ReferCodeRepository

suspend fun CommunityPostPresenter.createReferCodeResultCoroutine(id: String?) =
    ReferCodeRepository.createReferCode(
        id
    )
