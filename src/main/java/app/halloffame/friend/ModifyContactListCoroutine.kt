package app.halloffame.friend

import app.analytics.AnalyticsHelpers
import app.community.ContactHandler
import com.belmetor.beltalix.data.model.FriendInviteResponse

internal suspend fun FriendPresenter.ModifyContactListCoroutine(friendInviteResponses: List<FriendInviteResponse>) {
        val phoneNumberList = ArrayList<String>()
        for(fri in friendInviteResponses) {
            val phoneNumber = fri.invite_phone
            if(!phoneNumber.isNullOrEmpty()){
                val formattedNumber = AnalyticsHelpers.normalizePhoneNumber(phoneNumber)
                phoneNumberList.add(formattedNumber)
            }
        }
        // If no invite has a phone number, nothing is saved, but the stored count and view are
        // still updated.
        if(phoneNumberList.isNotEmpty()) {
            ContactHandler.saveContactSettings(true, phoneNumberList)
        }
        // The count includes invites without a phone number, so it can be larger than the saved
        // list.
        FriendPresenter.getDataSource(this).setFriendInviteCount(friendInviteResponses.size)
        view?.showFriendCount(friendInviteResponses.size)
    }
