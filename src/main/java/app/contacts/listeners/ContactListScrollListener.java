/*
 * Hides or reveals the contact search field as the list scrolls, using a shared BooleanRef as a
 * one-shot arm flag so that one fast scroll triggers at most one animation. Slow scroll steps set
 * the flag. A fast positive step (dy above 5) animates a visible field away through the activity's
 * listHelper, and a fast negative step (dy below -5) animates a non-visible field back. The flag
 * is shared by reference with its creator, so any other holder of the same BooleanRef sees and can
 * change the armed state.
 */
package app.contacts.listeners;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity;

import app.analytics.ViewAnimations;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class ContactListScrollListener extends RecyclerView.OnScrollListener {
    public final ContactListActivity activity;
    /**
     * Shared mutable flag: true means the next fast scroll may animate, and each animation clears
     * it back to false.
     */
    public final BooleanRef scrollFlag;

    public ContactListScrollListener(BooleanRef scrollFlag, ContactListActivity contactListActivity) {
        this.scrollFlag = scrollFlag;
        this.activity = contactListActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // Logs every scroll step at error level under the activity's simple class name.
        Log.e(ContactListActivity.class.getSimpleName(), "scroll dy: " + dy);
        // Starts as true and is cleared when the field is not visible; the two branches read it
        // with opposite meanings.
        boolean visible = true;
        // Slow scrolling re-arms the search field animation
        if ((1 <= dy && dy <= 3) || (-3 <= dy && dy <= -1)) {
            this.scrollFlag.element = true;
        }
        // Only dy above 5 or below -5 animates. For example, a dy of 8 while armed hides the field
        // and disarms the flag, so further 8s do nothing until a slow dy of 1 to 3, or -1 to -3, re-arms
        // it.
        if (dy > 0) {
            // A dy of 4 or 5 falls between both bands, so it neither re-arms the flag nor
            // animates; a dy of 0 does nothing at all.
            if (dy > 5) {
                EditText editText = (EditText) this.activity._$_findCachedViewById(R.id.edit_text_search_contact);
                Intrinsics.checkNotNullExpressionValue(editText, "edit_text_search_contact");
                // Only a visible field is hidden.
                if (editText.getVisibility() != View.VISIBLE) {
                    visible = false;
                }
                if (visible && this.scrollFlag.element) {
                    this.scrollFlag.element = false;
                    ViewAnimations viewAnimations = this.activity.listHelper;
                    EditText editText2 = (EditText) this.activity._$_findCachedViewById(R.id.edit_text_search_contact);
                    Intrinsics.checkNotNullExpressionValue(editText2, "edit_text_search_contact");
                    viewAnimations.viewGoneAnimator(editText2);
                }
            }
        } else if (dy < -5) {
            EditText editText3 = (EditText) this.activity._$_findCachedViewById(R.id.edit_text_search_contact);
            Intrinsics.checkNotNullExpressionValue(editText3, "edit_text_search_contact");
            // The value 0 is View.VISIBLE, so a field that is INVISIBLE or GONE counts as hidden
            // and may be shown.
            if (editText3.getVisibility() != 0) {
                visible = false;
            }
            // Reveals only when the field is hidden and the flag is armed. For example, dy -8 on a
            // GONE field while armed starts viewVisibleAnimator and disarms the flag.
            if (!visible && this.scrollFlag.element) {
                this.scrollFlag.element = false;
                ViewAnimations viewAnimations2 = this.activity.listHelper;
                EditText editText4 = (EditText) this.activity._$_findCachedViewById(R.id.edit_text_search_contact);
                Intrinsics.checkNotNullExpressionValue(editText4, "edit_text_search_contact");
                viewAnimations2.viewVisibleAnimator(editText4);
            }
        }
    }
}
