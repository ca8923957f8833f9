/*
 * Turns a picked search suggestion into a screen launch. The suggestion's text is looked up in the
 * fragment's name-to-id map, and the id decides whether the booklet screen or the interview
 * schedule screen opens. Either branch then logs PVT_SEARCH_RESULT_CLICKED with the id and user
 * id.
 */
package app.courses.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.interviewSchedule.InterviewScheduleActivity;
import com.belmetor.beltalix.task.booklets.BookletActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;
import kotlin.text.StringsKt;

public final class SearchResultItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Read by position at click time, so it has to be the adapter behind the list being clicked.
     */
    public final ArrayAdapter adapter;
    public final CourseFragment fragment;

    public SearchResultItemClickListener(ArrayAdapter adapter, CourseFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ArrayAdapter adapter = this.adapter;
        CourseFragment fragment = this.fragment;
        // A null adapter or a null item becomes an empty string, which is then looked up like any
        // other name.
        String selectedItem = adapter != null ? (String) adapter.getItem(position) : null;
        if (selectedItem == null) {
            selectedItem = "";
        }

        // With an empty map the click does nothing: there is no launch and no event.
        if (!fragment.courseIdsByName.isEmpty()) {
            // A name with no entry gives String.valueOf(null), the text "null", which holds no
            // "Booklet" and so takes the interview schedule branch.
            String courseId = String.valueOf(fragment.courseIdsByName.get(selectedItem));

            // Booklet ids open the booklet screen, everything else the interview schedule
            if (StringsKt.contains(courseId, "Booklet", false)) {
                // The match is case-sensitive: "SalesBooklet" opens this screen, "salesbooklet"
                // does not.
                Intent intent = new Intent(fragment.getContext(), BookletActivity.class);
                intent.putExtra("BOOKLET_ID", courseId);
                Context ctx = fragment.getContext();
                // A detached fragment has no context, so the launch is skipped, and the
                // requireContext call below throws in that state.
                if (ctx != null) ctx.startActivity(intent);

                HashMap<String, Object> map = new HashMap<>();
                map.put("courseid", courseId);
                UserResponse response = fragment.getRepository().getUserResponse();
                map.put("user_id", response != null ? response.getUserid() : null);
                DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
                Context ctx2 = fragment.requireContext();
                analytics.trackEvent(ctx2, "PVT_SEARCH_RESULT_CLICKED", map);
            } else {
                Intent intent = new Intent(fragment.getContext(), InterviewScheduleActivity.class);
                intent.putExtra("courseid", courseId);
                Context ctx = fragment.getContext();
                if (ctx != null) ctx.startActivity(intent);

                HashMap<String, Object> map = new HashMap<>();
                map.put("courseid", courseId);
                UserResponse response = fragment.getRepository().getUserResponse();
                map.put("user_id", response != null ? response.getUserid() : null);
                DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
                Context ctx2 = fragment.requireContext();
                analytics.trackEvent(ctx2, "PVT_SEARCH_RESULT_CLICKED", map);
            }
        }
    }
}
