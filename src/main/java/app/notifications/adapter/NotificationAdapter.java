/*
 * Binds a list of Notification items to RecyclerView rows on the notifications screen.
 * onCreateViewHolder inflates notification_item_layout into a NotificationViewHolder, and
 * onBindViewHolder fills it with divider visibility, a background colour by read state, the
 * formatted time, title, body and an image loaded with Picasso. Each bound row gets a
 * NotificationClickListener holding this adapter, the item and its position; that listener reads
 * the adapter's context and preferences fields and flips the read flag on the item in the shared
 * list, which is stored by reference.
 */
package app.notifications.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Notification;
import com.belmetor.beltalix.notifications.NotificationsActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;
import app.notifications.viewholder.NotificationViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {
    public final NotificationsActivity context;
    /**
     * getItemCount and binding read this list live, so a change to it shows only after the
     * matching notify call.
     */
    public final List<Notification> notifications;
    public final AppPreferences preferences;

    public NotificationAdapter(NotificationsActivity notificationsActivity, List<Notification> list) {
        Intrinsics.checkNotNullParameter(notificationsActivity, "context");
        Intrinsics.checkNotNullParameter(list, "notifications");
        this.context = notificationsActivity;
        this.notifications = list;
        // One AppPreferences for the whole adapter, built from the activity;
        // NotificationClickListener writes the post topic through it.
        this.preferences = new AppPreferences(notificationsActivity);
    }

    @Override
    public int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        int timeMissing;
        int imageMissing;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Notification notification = this.notifications.get(position);
        List<Notification> list = this.notifications;
        // The last row hides its divider. INVISIBLE keeps its space so the row height stays
        // the same; other rows use VISIBLE.
        if (position == list.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // Unread rows get the primary4_20per tint and read rows white; both branches set a colour
        // because rows are recycled and would otherwise keep the previous item's background.
        if (notification.getRead()) {
            holder.parent.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        } else {
            holder.parent.setBackgroundColor(ContextCompat.getColor(this.context, R.color.primary4_20per));
        }
        String time = notification.getTime();
        // Null or whitespace-only time is not passed to formatTime: "  " gives timeMissing = 1 and
        // the view is cleared to "", which also wipes a recycled row's old time.
        if (time == null || StringsKt.isBlank(time)) {
            timeMissing = 1;
        } else {
            timeMissing = 0;
        }
        if (timeMissing != 0) {
            holder.time.setText("");
        } else {
            holder.time.setText(DeeplinkNudgeManager.INSTANCE.formatTime(notification.getTime()));
        }
        holder.title.setText(notification.getTitle());
        holder.body.setText(notification.getBody());
        String image = notification.getImage();
        // A non-blank image URL loads with the app logo as placeholder; a null or blank one loads
        // the logo drawable itself, so a recycled row never keeps another item's picture.
        if (image == null || StringsKt.isBlank(image)) {
            imageMissing = 1;
        } else {
            imageMissing = 0;
        }
        if (imageMissing == 0) {
            RequestCreator request = Picasso.get().load(notification.getImage());
            request.placeholder(R.drawable.ic_able_logo_new);
            // The null callback means no success or error hook runs after loading.
            request.into(holder.image, null);
        } else {
            Picasso picasso = Picasso.get();
            RequestCreator logoRequest = picasso.load(R.drawable.ic_able_logo_new);
            logoRequest.placeholder(R.drawable.ic_able_logo_new);
            logoRequest.into(holder.image, null);
        }
        // A fresh listener is set on every bind so it captures this item and the position as bound
        // now; that position is what notifyItemChanged receives after a click.
        holder.itemView.setOnClickListener(new NotificationClickListener(this, notification, position));
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params resolve against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R…em_layout, parent, false)");
        return new NotificationViewHolder(inflate);
    }
}
