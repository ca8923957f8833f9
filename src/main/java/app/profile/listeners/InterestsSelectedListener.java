/*
 * Turns a pick from the interests suggestion list into a tag. The activity's currentInterest is
 * added to the tag container and to the interests collection, and an event is logged with that
 * value.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class InterestsSelectedListener implements AdapterView.OnItemClickListener {

    public final EditUserProfileActivity activity;

    public InterestsSelectedListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        EditUserProfileActivity activity = this.activity;
        // Reads currentInterest, not the clicked adapter item, so the value must already be set on
        // the activity; an empty value adds and logs nothing. No duplicate check is made before
        // addTag. The input box is cleared afterwards in every case.
        if (activity.currentInterest.length() > 0) {
            ((TagContainerLayout) activity._$_findCachedViewById(R.id.user_profile_interests_tagcontainer_layout)).addTag(activity.currentInterest);
            activity.interests.add(activity.currentInterest);
            HashMap<String, Object> map = new HashMap<>();
            map.put("interests", activity.currentInterest);
            DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "INTERESTS_SELECTED", map);
        }
        ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.edit_user_profile_interests)).setText("");
    }
}
