package app.community

import android.content.ContentResolver
import android.provider.ContactsContract
import app.beltalix.api.FriendsApi
import app.data.result.Resource
import com.belmetor.beltalix.data.model.AddContactRequest
import com.belmetor.beltalix.data.model.Contact
import com.belmetor.beltalix.data.model.ContactRequest
import com.belmetor.beltalix.data.model.Friend
import com.belmetor.beltalix.data.model.FriendInviteResponse
import com.belmetor.beltalix.data.model.FriendPlacement
import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import j.i.a.o.network.ApiClientWithLogging
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

// The device's contacts (ContentResolver), their copy in Room and the friends/invite calls.
object ContactHandler : KoinComponent {

    private val databaseLazy: Lazy<AbleJobDatabase> = inject()
    private val friendsApi: FriendsApi = ApiClientWithLogging.getRetrofit().create(FriendsApi::class.java)

    fun getDatabase(): AbleJobDatabase = databaseLazy.value

    // Stored contacts; read from the device first when none are stored or refresh is asked.
    suspend fun getPhoneContacts(resolver: ContentResolver, refresh: Boolean): Resource<ArrayList<Contact>> {
        return try {
            var contacts = getDatabase().previousCourseDao().getContacts()
            if (refresh || contacts.isEmpty()) {
                storeDeviceContacts(resolver)
                contacts = getDatabase().previousCourseDao().getContacts()
            }
            if (contacts.isEmpty()) Resource.Error("No contacts found") else Resource.Success(ArrayList(contacts))
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun fetchContactsAndCallAPI(resolver: ContentResolver): Resource<SuccessResponse> {
        return try {
            val contacts = storeDeviceContacts(resolver)
            val request = AddContactRequest(contacts.map { ContactRequest(it.email, it.name, it.mobile) })
            result(friendsApi.addUsersContact(request))
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun saveContactSettings(isAlreadyInvited: Boolean, mobiles: List<String>) =
        getDatabase().previousCourseDao().setContactsInvited(isAlreadyInvited, mobiles)

    suspend fun saveContactVisibility(isAlreadyFriend: Boolean, mobiles: List<String>) =
        getDatabase().previousCourseDao().setContactsAlreadyFriend(isAlreadyFriend, mobiles)

    suspend fun sendUserInvite(name: String, mobile: String): Resource<SuccessResponse> = call { friendsApi.sendUserInvite(name, mobile) }

    suspend fun fetchFriendList(): Resource<List<Friend>> = call { friendsApi.getFriendsList() }

    suspend fun getFriendInviteList(): Resource<List<FriendInviteResponse>> = call { friendsApi.getInviteList() }

    suspend fun fetchPlacedFriends(): Resource<List<FriendPlacement>> = call { friendsApi.getFriendsPlacement() }

    private suspend fun <T> call(request: suspend () -> Response<T>): Resource<T> {
        return try {
            result(request())
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    private fun <T> result(response: Response<T>): Resource<T> = when (response.code()) {
        200 -> Resource.Success(response.body()!!)
        204 -> Resource.Error("204")
        else -> Resource.Error("Some error occurred")
    }

    // Reads the phone numbers of the device's contacts into Room, keeping the friend/invited flags.
    private suspend fun storeDeviceContacts(resolver: ContentResolver): List<Contact> {
        val dao = getDatabase().previousCourseDao()
        val stored = dao.getContacts().associateBy { it.mobile }
        val found = LinkedHashMap<String, Contact>()
        val columns = arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
        resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val mobile = normalize(cursor.getString(1) ?: continue)
                if (mobile.isEmpty() || found.containsKey(mobile)) continue
                val old = stored[mobile]
                found[mobile] = Contact(cursor.getString(0) ?: mobile, mobile, old?.email ?: "",
                    old?.isAlreadyFriend ?: false, old?.isAlreadyInvited ?: false)
            }
        }
        if (found.isNotEmpty()) dao.insertContacts(found.values.toList())
        return found.values.toList()
    }

    private fun normalize(number: String): String = number.filter { it.isDigit() }.takeLast(10)
}
