/*
 * Toggles role card six and ties isRoleListLoaded to it. Selecting tints the card with ink1, shows
 * check_box6 and sets the flag; deselecting makes the card transparent, hides the tick and clears
 * the flag. The flag decides whether RoleConfusedClickListener opens the course detail screen.
 * applyNextButtonActiveStyle runs after either change.
 */
package app.role.select;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.role_select.RoleSelectActivity;

import app.view.helpers.ViewHelpersKt;

import kotlin.jvm.internal.Intrinsics;

public final class RoleSixClickListener implements View.OnClickListener {
    public final RoleSelectActivity activity;

    public RoleSixClickListener(RoleSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RoleSelectActivity this$0 = this.activity;
        int default_position = RoleSelectActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Card six's state comes from check_box6's visibility, which RoleGroupOneClickListener
        // also hides when card one is deselected.
        boolean selected = ((ImageView) this$0._$_findCachedViewById(R.id.check_box6)).getVisibility() == View.VISIBLE;
        CardView cardViewOutline;
        if (selected) {
            this$0.isRoleListLoaded = false;
            cardViewOutline = (CardView) this$0._$_findCachedViewById(R.id.role_outline6);
            cardViewOutline.setCardBackgroundColor(Color.TRANSPARENT);
            ((ImageView) this$0._$_findCachedViewById(R.id.check_box6)).setVisibility(View.INVISIBLE);
        } else {
            this$0.isRoleListLoaded = true;
            // The helper gets card six and the id of its tick, and returns check_box6 for the
            // visibility change.
            ImageView newRoleCheckBox6 = (ImageView) ViewHelpersKt.setCardColorAndFindView(this$0, R.color.ink1, (CardView) this$0._$_findCachedViewById(R.id.role_outline6), R.id.check_box6);
            newRoleCheckBox6.setVisibility(View.VISIBLE);
        }
        // This runs on both branches, after the flag and views have been updated.
        this$0.applyNextButtonActiveStyle();
    }
}
