/*
 * Fetches the user list for the given company id from CommunityHandler.
 */
package app.community.presenter

import app.community.CommunityHandler

internal suspend fun usersOfCompanyResultCoroutine(companyId: String) =
    CommunityHandler.getCompanyUsersList(companyId)
