/*
 * RecyclerView adapter that renders FriendPlacement entries as hall of fame rows from
 * recycler_item_hof_friend, showing name, mobile number, the company the friend joined and a round
 * profile photo. The company line prefers the placement's own company, falls back to the data
 * sharing company, and is blank when both are missing.
 */
package app.halloffame.friend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.holders.ContactFooterHolder;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.FriendPlacement;

import de.hdodenhof.circleimageview.CircleImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class HofFriendAdapter extends RecyclerView.Adapter<ContactFooterHolder> {
    public final ArrayList<FriendPlacement> placements;

    public HofFriendAdapter(ArrayList<FriendPlacement> friendList) {
        this.placements = friendList;
    }

    @Override
    public int getItemCount() {
        return this.placements.size();
    }

    @Override
    public void onBindViewHolder(ContactFooterHolder contactFooterHolder, int position) {
        // Placements are shown in list order, one row per entry.
        FriendPlacement friendPlacement = this.placements.get(position);
        View view = contactFooterHolder.itemView;
        TextView textView = (TextView) view.findViewById(R.id.text_view_friend_name);
        textView.setText(friendPlacement.getName());
        TextView textView2 = (TextView) view.findViewById(R.id.text_view_contact_number);
        textView2.setText(friendPlacement.getMobile());
        String company = friendPlacement.getCompany();
        // A null and an empty company are treated the same; for example company "" with data
        // sharing company "X" yields "Joined X".
        if (company == null || company.length() == 0) {
            // Fall back to the company shared through data sharing
            String data_sharing_company = friendPlacement.getData_sharing_company();
            if (!(data_sharing_company == null || data_sharing_company.length() == 0)) {
                TextView textView3 = (TextView) view.findViewById(R.id.text_view_joined_company);
                textView3.setText(ViewHelpersKt.newBuilderWithString("Joined ").append(friendPlacement.getData_sharing_company()).toString());
            } else {
                TextView textView4 = (TextView) view.findViewById(R.id.text_view_joined_company);
                // Cleared explicitly because a recycled holder may still show the company text of
                // an earlier row.
                textView4.setText("");
            }
        } else {
            TextView textView5 = (TextView) view.findViewById(R.id.text_view_joined_company);
            // A non-empty own company wins even when a data sharing company is also set.
            textView5.setText(ViewHelpersKt.newBuilderWithString("Joined ").append(friendPlacement.getCompany()).toString());
        }
        Picasso instance = Picasso.get();
        RequestCreator load = instance.load(friendPlacement.getProfile_image());
        Context context = view.getContext();
        load.placeholder(context.getResources().getDrawable(R.drawable.ic_user));
        // The placeholder is the ic_user drawable; the image goes into the view with id
        // image_view, not image_view_user as in the other adapters.
        load.into((CircleImageView) view.findViewById(R.id.image_view), null);
    }

    @Override
    public ContactFooterHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.recycler_item_hof_friend, viewGroup, false, "layoutInflater.inflate(R…of_friend, parent, false)");
        return new ContactFooterHolder(view);
    }
}
