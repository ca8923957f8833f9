/*
 * Binds a string array to spinner rows drawn with layout_user_profile_spinner_item.
 */
package app.profile.listeners;

import android.widget.ArrayAdapter;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

public final class UserProfileSpinnerAdapter extends ArrayAdapter<String> {
    public UserProfileSpinnerAdapter(EditUserProfileActivity context, String[] objects) {
        super(context, R.layout.layout_user_profile_spinner_item, objects);
    }

    /**
     * Returns ArrayAdapter's count, which is the array length.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }
}
