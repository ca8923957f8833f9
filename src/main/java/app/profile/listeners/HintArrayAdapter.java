package app.profile.listeners;

import android.widget.ArrayAdapter;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

/**
 * Spinner adapter whose string array must end with a hint entry.
 */
public final class HintArrayAdapter extends ArrayAdapter<String> {

    public  HintArrayAdapter(EditUserProfileActivity activity, String[] strArray) {
        super(activity, R.layout.layout_user_profile_spinner_item, strArray);
    }

    // The last entry is a hint and is not shown in the list
    @Override
    public int getCount() {
        // For example, four strings give a count of three.
        return super.getCount() - 1;
    }
}
