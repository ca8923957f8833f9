package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.belmetor.beltalix.data.model.Contact;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface ContactDao {

    @Query("DELETE FROM Contact")
    Object deleteAllContacts(Continuation<? super Unit> $completion);

    @Insert(
            onConflict = 1
    )
    Object insertContacts(List<Contact> contacts, Continuation<? super Unit> $completion);

    @Query("SELECT * FROM Contact")
    Object getContacts(Continuation<? super List<Contact>> $completion);

    /**
     * SQLite table names ignore case, so contact and Contact name the same table. A mobile that
     * matches no row changes nothing.
     */
    @Query("UPDATE contact SET isAlreadyInvited =:isAlreadyInvited WHERE mobile =:mobile")
    Object updateInvitedByMobile(boolean isAlreadyInvited, String mobile, Continuation<? super Unit> $completion);

    /**
     * Room expands mobileList into one placeholder per entry. SQLite accepts an empty list, which
     * updates no rows.
     */
    @Query("UPDATE contact SET isAlreadyFriend =:isAlreadyFriend WHERE mobile IN (:mobileList)")
    Object setContactsAlreadyFriend(boolean isAlreadyFriend, List<String> mobileList, Continuation<? super Unit> $completion);

    @Query("UPDATE contact SET isAlreadyInvited =:isAlreadyInvited WHERE mobile IN (:mobileList)")
    Object setContactsInvited(boolean isAlreadyInvited, List<String> mobileList, Continuation<? super Unit> $completion);
}
