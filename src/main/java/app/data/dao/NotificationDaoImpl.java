/*
 * Stores and reads Notification rows through DaoSupport helpers. The constructor builds an insert
 * statement and an update statement that share one binder, and reads turn each cursor row back
 * into a Notification through read. Every write goes through write with the caller's continuation.
 * Reads come back newest id first, or filtered by link.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.belmetor.beltalix.data.model.Notification;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotificationDaoImpl extends DaoSupport implements NotificationDao {
    private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;
    private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

    public NotificationDaoImpl(RoomDatabase __db) {
        super(__db);
        // nullif stores an id of 0 as NULL, so an unsaved notification leaves the key to the
        // database. OR ABORT makes a clash with an existing id fail rather than replace that row.
        __insertionAdapterOfNotification = inserter("INSERT OR ABORT INTO `Notification` (`title`,`body`,`image`,`link`,`read`,`time`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))", NotificationDaoImpl::bindNotification);
        __updateAdapterOfNotification = updater("UPDATE OR ABORT `Notification` SET `title` = ?,`body` = ?,`image` = ?,`link` = ?,`read` = ?,`time` = ?,`id` = ? WHERE `id` = ?", (s, v) -> {
            bindNotification(s, v);
            // Placeholders 1 to 7 come from bindNotification, with the id at 7. The same id bound
            // at 8 selects the row, so an update keeps the row on its own key.
            bind(s, 8, v.getId());
        });
    }

    private static void bindNotification(androidx.sqlite.db.SupportSQLiteStatement s, Notification v) {
        bind(s, 1, v.getTitle());
        bind(s, 2, v.getBody());
        bind(s, 3, v.getImage());
        bind(s, 4, v.getLink());
        bind(s, 5, v.getRead());
        bind(s, 6, v.getTime());
        bind(s, 7, v.getId());
    }

    /**
     * The constructor takes no id, so the id is set afterwards from the id column.
     */
    private static Notification read(android.database.Cursor c) {
        Notification n = new Notification(str(c, "title"), str(c, "body"), str(c, "image"), str(c, "link"), bool(c, "read"), str(c, "time"));
        n.setId(c.getInt(c.getColumnIndexOrThrow("id")));
        return n;
    }

    @Override
    public Object getAllNotifications(Continuation<? super List<Notification>> continuation) {
        // Highest id first: stored ids 3, 7 and 5 come back as 7, 5, 3.
        return queryList("SELECT * FROM Notification order by id desc", NotificationDaoImpl::read, continuation);
    }

    @Override
    public Object getNotificationsByLink(String link, Continuation<? super List<Notification>> continuation) {
        return queryList("SELECT * FROM Notification where link = ?", NotificationDaoImpl::read, continuation, link);
    }

    @Override
    public Object updateNotifications(List<Notification> list, Continuation<? super Unit> continuation) {
        // handleMultiple applies the update statement to each list item. An item whose id matches
        // no row changes nothing.
        return write(() -> __updateAdapterOfNotification.handleMultiple(list), continuation);
    }

    @Override
    public Object updateNotification(Notification notification, Continuation<? super Unit> continuation) {
        return write(() -> __updateAdapterOfNotification.handle(notification), continuation);
    }

    @Override
    public Object insertNotification(Notification notification, Continuation<? super Unit> continuation) {
        return write(() -> __insertionAdapterOfNotification.insert(notification), continuation);
    }
}
