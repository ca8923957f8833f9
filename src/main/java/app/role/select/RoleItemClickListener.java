/*
 * Toggles one role card in RoleSelectActivity. The card is identified by its index into a role
 * list captured at construction, together with its outline and tick. The role's tag is added to or
 * removed from selectedRoles: added cards are tinted ink1 and ticked, removed ones made
 * transparent and unticked. Every click also clears card one's tint and tick, which
 * RoleGroupOneClickListener reads as its own selected state.
 */
package app.role.select;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.NewRole;
import com.belmetor.beltalix.role_select.RoleSelectActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RoleItemClickListener implements View.OnClickListener {
    public final RoleSelectActivity activity;
    public final ArrayList rolesWithType1;
    /**
     * Must be a valid index into rolesWithType1; otherwise each get below throws
     * IndexOutOfBoundsException.
     */
    public final int roleIndex;
    public final CardView roleCardOutline;
    public final ImageView checkBox;

    public RoleItemClickListener(RoleSelectActivity activity,
                                 ArrayList rolesWithType1,
                                 int roleIndex,
                                 CardView roleCardViewOutline,
                                 ImageView checkBox) {
        this.activity = activity;
        this.rolesWithType1 = rolesWithType1;
        this.roleIndex = roleIndex;
        this.roleCardOutline = roleCardViewOutline;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View v) {
        RoleSelectActivity this$0 = this.activity;
        ArrayList $rolesWithType1 = this.rolesWithType1;
        int $roleIndex = this.roleIndex;
        CardView $roleCardViewOutline = this.roleCardOutline;
        ImageView $checkBox = this.checkBox;
        int DEFAULT_POSITION = RoleSelectActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($rolesWithType1, "$rolesWithType1");
        Intrinsics.checkNotNullParameter($roleCardViewOutline, "$roleCardViewOutline");
        Intrinsics.checkNotNullParameter($checkBox, "$checkBox");
        // Drop the skip marker before recording a real selection
        if (this$0.selectedRoles.size() > 0 && this$0.selectedRoles.get(0) == null) {
            this$0.selectedRoles = new ArrayList<String>();
        }
        // Membership is tested by tag equality, and remove(Object) drops only the first match.
        // With selectedRoles [x, y] and this role tagged y, the result is [x] and an untinted
        // card.
        if (this$0.selectedRoles.contains(((NewRole) $rolesWithType1.get($roleIndex)).getTag())) {
            this$0.selectedRoles.remove(((NewRole) $rolesWithType1.get($roleIndex)).getTag());
            $roleCardViewOutline.setCardBackgroundColor(Color.TRANSPARENT);
            $checkBox.setVisibility(View.INVISIBLE);
        } else {
            this$0.selectedRoles.add(((NewRole) $rolesWithType1.get($roleIndex)).getTag());
            // ContextCompat.getColor turns the ink1 resource into a color int; the deselect path
            // uses Color.TRANSPARENT directly.
            $roleCardViewOutline.setCardBackgroundColor(ContextCompat.getColor(this$0, R.color.ink1));
            $checkBox.setVisibility(View.VISIBLE);
        }
        ((CardView) this$0._$_findCachedViewById(R.id.role_outline1)).setCardBackgroundColor(Color.TRANSPARENT);
        ((ImageView) this$0._$_findCachedViewById(R.id.check_box1)).setVisibility(View.INVISIBLE);
    }
}
