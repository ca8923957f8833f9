/*
 * Room data-access interface for the Contact table, seen from Java as suspend functions: each
 * method takes a Continuation and returns Object, which is either the result or the coroutine
 * suspension marker. It clears, bulk-inserts and reads contacts, and sets the invited or friend
 * flag on rows matched by mobile number.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belmetor.beltalix.data.model.Contact;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface ContactDao {

    @Query("DELETE FROM Contact")
    Object deleteAllContacts(Continuation<? super Unit> continuation);

    /**
     * A row whose key already exists is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertContacts(List<Contact> contacts, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM Contact")
    Object getContacts(Continuation<? super List<Contact>> continuation);

    @Query("UPDATE contact SET isAlreadyInvited =:isAlreadyInvited WHERE mobile =:mobile")
    Object updateInvitedByMobile(boolean isAlreadyInvited, String mobile, Continuation<? super Unit> continuation);

    @Query("UPDATE contact SET isAlreadyFriend =:isAlreadyFriend WHERE mobile IN (:mobiles)")
    Object setContactsAlreadyFriend(boolean isAlreadyFriend, List<String> mobiles, Continuation<? super Unit> continuation);

    @Query("UPDATE contact SET isAlreadyInvited =:isAlreadyInvited WHERE mobile IN (:mobiles)")
    Object setContactsInvited(boolean isAlreadyInvited, List<String> mobiles, Continuation<? super Unit> continuation);
}
