/*
 * Records only an analytics event when the search box is clicked and changes no screen state.
 */
package app.courses.presenter;

import android.content.Context;
import android.view.View;

import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class SearchBoxClickListener implements View.OnClickListener {

    public final CourseFragment fragment;

    public SearchBoxClickListener(CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        HashMap<String, Object> map = new HashMap<>();
        // With no stored user response the user id is null, and the event is still sent with that
        // null value.
        UserResponse response = fragment.getRepository().getUserResponse();
        map.put("user_id", response != null ? response.getUserid() : null);
        DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
        Context ctx = fragment.requireContext();
        analytics.trackEvent(ctx, "PVT_SEARCH_BOX_CLICKED", map);
    }
}
