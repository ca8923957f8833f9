/*
 * Toggles role card one in RoleSelectActivity. Its selected state is read from check_box1's
 * visibility rather than from a field. Deselecting empties selectedRoles and selectedMoreRoles,
 * clears cards one to six and their ticks, and resets isRoleListLoaded. Selecting fills
 * selectedRoles from the roles list given at construction and selectedMoreRoles from the
 * activity's allRoles, then marks cards one to five. Both paths call showRoles with moreRoles
 * after the lists are rebuilt.
 */
package app.role.select;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.NewRole;
import com.belmetor.beltalix.role_select.RoleSelectActivity;

import app.view.helpers.ViewHelpersKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RoleGroupOneClickListener implements View.OnClickListener {
    public final RoleSelectActivity activity;
    /**
     * A list of NewRole whose tags fill selectedRoles when card one is selected; it may be null.
     */
    public final ArrayList roles;

    public RoleGroupOneClickListener(RoleSelectActivity activity, ArrayList roles) {
        this.activity = activity;
        this.roles = roles;
    }

    @Override
    public final void onClick(View view) {
        RoleSelectActivity this$0 = this.activity;
        ArrayList roles = this.roles;
        int default_position = RoleSelectActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        CardView cardViewOutline;
        CardView newRole2;
        CardView newRole3;
        CardView newRole4;
        CardView newRole5;
        ImageView newRoleCheckBox2;
        ImageView newRoleCheckBox3;
        ImageView newRoleCheckBox4;
        ImageView newRoleCheckBox5;

        // The tick is the source of truth, so anything else that hides check_box1 changes this
        // click's outcome; RoleItemClickListener hides it on every single-role click.
        boolean selected = ((ImageView) this$0._$_findCachedViewById(R.id.check_box1)).getVisibility() == View.VISIBLE;
        if (selected) {
            cardViewOutline = (CardView) this$0._$_findCachedViewById(R.id.role_outline1);
            cardViewOutline.setCardBackgroundColor(Color.TRANSPARENT);
            ((ImageView) this$0._$_findCachedViewById(R.id.check_box1)).setVisibility(View.INVISIBLE);

            // Both selections are replaced with empty lists before showRoles runs, so the redraw
            // sees nothing selected.
            this$0.selectedRoles = new ArrayList<String>();
            this$0.selectedMoreRoles = new ArrayList<String>();

            // Both branches call showRoles with moreRoles, and only after the selection lists are
            // rebuilt.
            this$0.showRoles(this$0.moreRoles);

            ((CardView) this$0._$_findCachedViewById(R.id.role_outline2)).setCardBackgroundColor(Color.TRANSPARENT);
            ((CardView) this$0._$_findCachedViewById(R.id.role_outline3)).setCardBackgroundColor(Color.TRANSPARENT);
            ((CardView) this$0._$_findCachedViewById(R.id.role_outline4)).setCardBackgroundColor(Color.TRANSPARENT);
            ((CardView) this$0._$_findCachedViewById(R.id.role_outline5)).setCardBackgroundColor(Color.TRANSPARENT);

            ((ImageView) this$0._$_findCachedViewById(R.id.check_box2)).setVisibility(View.INVISIBLE);
            ((ImageView) this$0._$_findCachedViewById(R.id.check_box3)).setVisibility(View.INVISIBLE);
            ((ImageView) this$0._$_findCachedViewById(R.id.check_box4)).setVisibility(View.INVISIBLE);
            ((ImageView) this$0._$_findCachedViewById(R.id.check_box5)).setVisibility(View.INVISIBLE);
            // Clearing this flag sends RoleConfusedClickListener down its non-course-detail path;
            // card six and its tick are cleared below to match.
            this$0.isRoleListLoaded = false;

            ((CardView) this$0._$_findCachedViewById(R.id.role_outline6)).setCardBackgroundColor(Color.TRANSPARENT);

            ((ImageView) this$0._$_findCachedViewById(R.id.check_box6)).setVisibility(View.INVISIBLE);
        } else {
            // Selecting replaces any earlier selection, including the single-null skip marker,
            // with the constructor roles' tags; roles tagged a, b and c give selectedRoles [a, b,
            // c].
            this$0.selectedRoles = new ArrayList<String>();

            // When roles is null, selectedRoles is left empty.
            if (roles != null) {
                Iterator iterator = roles.iterator();

                while (iterator.hasNext()) {
                    NewRole role = (NewRole) iterator.next();
                    this$0.selectedRoles.add(role.getTag());
                }
            }

            this$0.selectedMoreRoles = new ArrayList<String>();

            // Every non-null tag in allRoles is copied. When allRoles is null, selectedMoreRoles
            // stays empty.
            if (this$0.allRoles != null) {
                Iterator iterator = this$0.allRoles.iterator();
                while (iterator.hasNext()) {
                    NewRole role = (NewRole) iterator.next();
                    String string = role.getTag();
                    if (string != null) {
                        this$0.selectedMoreRoles.add(string);
                    }
                }
            }

            this$0.showRoles(this$0.moreRoles);


            // This is a color resource id, not a resolved color value; the helper receives it with
            // each card.
            int color = R.color.ink1;

            // Each setCardColorAndFindView call gets the card found by the previous step and the
            // id of the next view. Cards one to five are handled in order, and the final call
            // returns check_box1.
            newRole5 = (CardView) this$0._$_findCachedViewById(R.id.role_outline1);

            newRole4 = (CardView) ViewHelpersKt.setCardColorAndFindView(this$0, color, newRole5, R.id.role_outline2);

            newRole3 = (CardView) ViewHelpersKt.setCardColorAndFindView(this$0, color, newRole4, R.id.role_outline3);

            newRole2 = (CardView) ViewHelpersKt.setCardColorAndFindView(this$0, color, newRole3, R.id.role_outline4);

            cardViewOutline = (CardView) ViewHelpersKt.setCardColorAndFindView(this$0, color, newRole2, R.id.role_outline5);

            ImageView newRole1 = (ImageView) ViewHelpersKt.setCardColorAndFindView(this$0, color, cardViewOutline, R.id.check_box1);
            // Ticks one to five are shown; card six and its tick are left as they were.
            newRole1.setVisibility(View.VISIBLE);
            newRoleCheckBox5 = (ImageView) this$0._$_findCachedViewById(R.id.check_box2);
            newRoleCheckBox5.setVisibility(View.VISIBLE);
            newRoleCheckBox4 = (ImageView) this$0._$_findCachedViewById(R.id.check_box3);
            newRoleCheckBox4.setVisibility(View.VISIBLE);
            newRoleCheckBox3 = (ImageView) this$0._$_findCachedViewById(R.id.check_box4);
            newRoleCheckBox3.setVisibility(View.VISIBLE);
            newRoleCheckBox2 = (ImageView) this$0._$_findCachedViewById(R.id.check_box5);
            newRoleCheckBox2.setVisibility(View.VISIBLE);
        }
    }
}
