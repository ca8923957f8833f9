/*
 * Reveals the autocomplete field for other languages and fills it with a fixed list of eighteen
 * regional languages. It then wires a LanguageSelectedListener to handle picks. Every tap builds a
 * new adapter and listener, which replace the ones set before.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagesDropdownClickListener implements View.OnClickListener {
    public final EditUserProfileActivity activity;

    public LanguagesDropdownClickListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.edit_user_info_languages)).setVisibility(View.VISIBLE);
        // simple_spinner_dropdown_item is a platform layout, so each suggestion row shows the
        // plain language name from this array.
        ArrayAdapter adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item,
                new String[]{"Tamil", "Telugu", "Kannada", "Malayalam", "Marathi", "Gujarati", "Bengali", "Odia",
                "Bhojpuri", "Maithali", "Punjabi", "Haryanvi", "UP-Hindi", "Himachali Hindi", "Uttarakhandi Hindi",
                "Urdu", "Kashmiri", "Rajasthani"});
        ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.edit_user_info_languages)).setAdapter(adapter);
        ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.edit_user_info_languages))
                .setOnItemClickListener(new LanguageSelectedListener(activity));
    }
}
