/*
 * Toggles Hindi as a spoken language on each tap of its chip. The activity's hindiSelected flag
 * decides the chip's look and whether the chip's label is added to or removed from the activity's
 * shared languages list. This keeps the list in step with what the user sees as selected.
 */
package app.profile.listeners;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HindiLanguageClickListener implements View.OnClickListener {
    public final EditUserProfileActivity activity;

    public HindiLanguageClickListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Logged before the toggle, so every tap counts, whichever way it flips.
        ViewHelpersKt.trackEvent(DeeplinkNudgeManager.INSTANCE, activity, "LANGUAGE_FILLED");
        // The flag is flipped first; the branches below read its new value, so a first tap on an
        // unselected chip takes the selecting path.
        activity.hindiSelected = !activity.hindiSelected;
        if (activity.hindiSelected) {
            ((TextView) activity._$_findCachedViewById(R.id.edit_user_hindi_language))
                    .setBackgroundResource(R.drawable.yellow_background_yellow_border);
            ((TextView) activity._$_findCachedViewById(R.id.edit_user_hindi_language))
                    .setTextColor(ColorStateList.valueOf(activity.getResources().getColor(R.color.white)));
            // Adds the label once per select tap; the matching deselect tap removes one occurrence
            // by equal text.
            activity.languages.add(((TextView) activity._$_findCachedViewById(R.id.edit_user_hindi_language)).getText().toString());
        } else {
            ((TextView) activity._$_findCachedViewById(R.id.edit_user_hindi_language))
                    .setBackgroundResource(R.drawable.white_background_yellow_border_2);
            ((TextView) activity._$_findCachedViewById(R.id.edit_user_hindi_language))
                    .setTextColor(ColorStateList.valueOf(activity.getResources().getColor(R.color.secondary1)));
            // Removing by the same label keeps the list balanced with the add above.
            activity.languages.remove(((TextView) activity._$_findCachedViewById(R.id.edit_user_hindi_language)).getText().toString());
        }
    }
}
