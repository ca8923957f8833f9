/*
 * Handles the book-mock-session button on a timetable row. When the row's session name and id are
 * both present, it logs a booking click and passes both values to the adapter's option callback.
 */
package app.timetable.adapter;

import android.content.Context;
import android.view.View;

import com.belmetor.beltalix.data.model.Timetable;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class BookMockSessionClickListener implements View.OnClickListener {
    public final Timetable timetable;

    public final View parentView;

    public final TimetableAdapter holder;

    public BookMockSessionClickListener(
            Timetable timetable,
            View parentView,
            TimetableAdapter adapter
    ) {
        this.timetable = timetable;
        this.parentView = parentView;
        this.holder = adapter;
    }

    @Override
    public final void onClick(View view) {
        String sessionName = timetable.getSession_name();
        // If either value is null or empty, the click does nothing: no event is logged and the
        // callback is not called.
        if (sessionName != null && sessionName.length() != 0) {
            String id = timetable.getId();
            if (id != null && id.length() != 0) {
                Context context = parentView.getContext();
                DeeplinkNudgeManager.INSTANCE.logEvent(context, "BOOK_MOCK_CALL_CLICK", new HashMap<>());
                // The holder field holds the adapter, and its mInterface receives the session name
                // and id read fresh from the row.
                holder.mInterface.onOptionSelected(timetable.getSession_name(), timetable.getId());
            }
        }
    }
}
