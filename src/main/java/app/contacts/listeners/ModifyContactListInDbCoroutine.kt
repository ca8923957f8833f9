package app.contacts.listeners

import app.analytics.AnalyticsHelpers
import app.community.ContactHandler
import com.belmetor.beltalix.data.model.FriendInviteResponse

internal suspend fun ContactListPresenter.ModifyContactListInDbCoroutine(friendInviteResponses: List<FriendInviteResponse>) {
        val phoneNumberList = ArrayList<String>()
        for (fri in friendInviteResponses) {
            val phoneNumber = fri.invite_phone
            if (!phoneNumber.isNullOrEmpty()) {
                val formattedNumber = AnalyticsHelpers.normalizePhoneNumber(phoneNumber)
                phoneNumberList.add(formattedNumber)
            }
        }
        // With no usable numbers, nothing is saved, but contacts are still reloaded.
        if (phoneNumberList.isNotEmpty()) ContactHandler.saveContactSettings(true, phoneNumberList)
        // Progress is hidden and contacts reloaded after any settings are saved.
        view?.hideProgress()
        getContacts()
    }
