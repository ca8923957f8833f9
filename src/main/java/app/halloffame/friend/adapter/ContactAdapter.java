/*
 * RecyclerView adapter that shows each Friend as a contact row from recycler_item_contact, with a
 * display name, username, round profile photo and a divider under every row but the last. Rows are
 * drawn in list order straight from the list passed in, so an empty list shows nothing.
 */
package app.halloffame.friend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.holders.InviteHeaderHolder;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Friend;

import de.hdodenhof.circleimageview.CircleImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class ContactAdapter extends RecyclerView.Adapter<InviteHeaderHolder> {
    public final ArrayList<Friend> friends;

    public ContactAdapter(ArrayList<Friend> friendList) {
        this.friends = friendList;
    }

    @Override
    public int getItemCount() {
        return this.friends.size();
    }

    @Override
    public void onBindViewHolder(InviteHeaderHolder inviteHeaderHolder, int position) {
        Friend friend = this.friends.get(position);
        View view = inviteHeaderHolder.itemView;
        // The last row hides its divider; INVISIBLE keeps the row's height.
        if (position == this.friends.size() - 1) {
            view.findViewById(R.id.view_horizontal_line).setVisibility(View.INVISIBLE);
        } else {
            // A recycled holder may have been the last row before, so the divider must be shown
            // again explicitly; with three friends, positions 0 and 1 show it and position 2 hides
            // it.
            view.findViewById(R.id.view_horizontal_line).setVisibility(View.VISIBLE);
        }
        TextView textView = (TextView) view.findViewById(R.id.text_view_contact);
        String name = friend.getName();
        // A null, empty or whitespace-only name is shown as "User".
        textView.setText(name == null || StringsKt.isBlank(name) ? "User" : friend.getName());
        TextView textView2 = (TextView) view.findViewById(R.id.text_view_phone);
        // The username goes into the view whose id names a phone field.
        textView2.setText(friend.getUsername());
        Picasso instance = Picasso.get();
        RequestCreator load = instance.load(friend.getProfile_image());
        Context context = view.getContext();
        // The ic_user drawable is shown while Picasso fetches the profile image.
        load.placeholder(context.getResources().getDrawable(R.drawable.ic_user));
        load.into((CircleImageView) view.findViewById(R.id.image_view_user), null);
    }

    @Override
    public InviteHeaderHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.recycler_item_contact, viewGroup, false, "layoutInflater.inflate(R…m_contact, parent, false)");
        return new InviteHeaderHolder(view);
    }
}
