/*
 * Declares Room queries for stored notifications: a listing with the highest id first, a lookup by
 * link, batch and single updates by primary key, and a plain insert.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.belmetor.beltalix.data.model.Notification;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface NotificationDao {

    /**
     * desc puts the highest id first.
     */
    @Query("SELECT * FROM Notification order by id desc")
    Object getAllNotifications(Continuation<? super List<Notification>> continuation);

    @Query("SELECT * FROM Notification where link = :link")
    Object getNotificationsByLink(String link, Continuation<? super List<Notification>> continuation);

    @Update
    Object updateNotifications(List<Notification> list, Continuation<? super Unit> continuation);

    @Update
    Object updateNotification(Notification notification, Continuation<? super Unit> continuation);

    /**
     * No conflict strategy is set, so Room's default ABORT makes a duplicate primary key fail the
     * insert.
     */
    @Insert
    Object insertNotification(Notification notification, Continuation<? super Unit> continuation);
}
