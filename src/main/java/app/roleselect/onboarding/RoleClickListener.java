/*
 * Toggles one role's selection by removing its tag from, or adding it to, the adapter's shared
 * list. The card is recoloured to match without a rebind. Each click also resets the activity's
 * role_outline1 card and check_box1 view to their unselected look.
 */
package app.roleselect.onboarding;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.NewRole;
import com.belmetor.beltalix.role_select.RoleSelectActivity;

import app.roleselect.viewholder.RoleViewHolder;

import java.util.ArrayList;

public final class RoleClickListener implements View.OnClickListener {
    public final RoleAdapter adapter;
    public final NewRole role;
    public final RoleViewHolder holder;

    public RoleClickListener(RoleAdapter adapter, NewRole role, RoleViewHolder holder) {
        super();
        this.adapter = adapter;
        this.role = role;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RoleAdapter adapter = this.adapter;
        NewRole role = this.role;
        RoleViewHolder holder = this.holder;

        ArrayList<String> selectedTags = adapter.selectedTags;
        boolean selected;
        if (selectedTags != null) {
            // Same test as RoleAdapter's bind, so the click flips what the card currently shows.
            selected = selectedTags.contains(role.getTag());
        } else {
            selected = false;
        }

        if (selected) {
            ArrayList<String> tags = adapter.selectedTags;
            String roleTag = role.getTag();
            // ArrayList.remove(Object) drops one matching entry. Adding happens only when the tag
            // is absent, so this listener never adds a second copy.
            tags.remove(roleTag);
            holder.parentCard.setCardBackgroundColor(ContextCompat.getColor(adapter.activity, R.color.primary5_40per));
            holder.checkBox.setVisibility(View.INVISIBLE);
        } else {
            String tag = role.getTag();
            // With a null tag or a null list nothing is recorded, but the card is recoloured
            // either way.
            if (tag != null) {
                ArrayList<String> tags = adapter.selectedTags;
                if (tags != null) {
                    tags.add(tag);
                }
            }

            holder.parentCard.setCardBackgroundColor(ContextCompat.getColor(adapter.activity, R.color.ink1));
            holder.checkBox.setVisibility(View.VISIBLE);
        }

        RoleSelectActivity activity = adapter.activity;
        // selectedRoles must be non-null; when its first entry is null, the list is replaced with
        // a new empty one.
        if (activity.selectedRoles.size() > 0) {
            Object firstRole = activity.selectedRoles.get(0);
            if (firstRole == null) {
                activity.selectedRoles = new ArrayList<>();
            }
        }

        ((CardView) activity._$_findCachedViewById(R.id.role_outline1)).setCardBackgroundColor(Color.TRANSPARENT);
        ((ImageView) activity._$_findCachedViewById(R.id.check_box1)).setVisibility(View.INVISIBLE);
    }
}
