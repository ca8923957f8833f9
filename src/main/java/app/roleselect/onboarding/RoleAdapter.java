/*
 * Lists roles as cards and marks the selected ones by checking each role's tag against a shared
 * tag list. RoleClickListener adds and removes tags in that same list and repaints the card
 * itself, so both classes must use the same colours and checkbox states. A null list means no role
 * is shown as selected.
 */
package app.roleselect.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.NewRole;
import com.belmetor.beltalix.role_select.RoleSelectActivity;

import app.roleselect.viewholder.RoleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RoleAdapter class to show the more roles recyclerview
 *
 * @param context The RoleSelectActivity context to use
 * @param roles The list of roles to show in the recyclerview
 * @param selectedTags The existing selected tags (if any)
 */
public final class RoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public int getItemCount() {
        return this.roles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_more_role_card, parent, false);
        return new RoleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoleViewHolder roleViewHolder = (RoleViewHolder) holder;
        NewRole role = roles.get(position);
        ArrayList<String> tags = selectedTags;
        boolean selected;
        // Selection is derived from the tag list on every bind rather than stored per card, so a
        // recycled view is redrawn from the list.
        if (tags != null) {
            selected = tags.contains(role.getTag());
        } else {
            selected = false;
        }
        if (selected) {
            roleViewHolder.checkBox.setVisibility(View.VISIBLE);
            roleViewHolder.parentCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.ink1));
        } else {
            roleViewHolder.parentCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.primary5_40per));
            // INVISIBLE keeps the checkbox's space, so selected and unselected cards keep the same
            // layout.
            roleViewHolder.checkBox.setVisibility(View.INVISIBLE);
        }

        roleViewHolder.roleTitle.setText(role.getName());
        roleViewHolder.roleDescription.setText(role.getDescription());
        // A new listener per bind ties the card to the role now bound.
        roleViewHolder.moreRoleCard.setOnClickListener(new RoleClickListener(this, role, roleViewHolder));
    }

    /**
     * Shared with the caller and changed in place by RoleClickListener.
     */
    public final ArrayList<String> selectedTags;
    public final List<NewRole> roles;

    public final RoleSelectActivity activity;

    public RoleAdapter(RoleSelectActivity context, List<NewRole> roles, ArrayList<String> selectedTags) {
        super();
        this.activity = context;
        this.roles = roles;
        this.selectedTags = selectedTags;
    }
}
