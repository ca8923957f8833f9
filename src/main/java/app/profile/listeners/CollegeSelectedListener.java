/*
 * Stores the college picked from a suggestion list on the edit-profile activity and reports the
 * choice as an analytics event.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.belmetor.beltalix.profile.EditUserProfileActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class CollegeSelectedListener implements AdapterView.OnItemClickListener {

    public final EditUserProfileActivity activity;

    public CollegeSelectedListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        EditUserProfileActivity activity = this.activity;
        // The clicked item's toString becomes collegeName. When saving education, this value is
        // preferred over the raw text in the college field.
        activity.collegeName = adapterView.getItemAtPosition(i).toString();
        HashMap<String, Object> map = new HashMap<>();
        map.put("college_name", activity.collegeName);
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "COLLEGE_SELECTED", map);
    }
}
