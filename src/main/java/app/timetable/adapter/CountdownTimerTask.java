/*
 * Refreshes the countdown on an upcoming class card. It computes the hours and minutes left until
 * endTime and rewrites the heading, the link button text and the meeting hint. In the last ten
 * minutes, and once the start has passed within the hour, it turns the button into "Join now" and
 * wires it to the join listener. Each run works out the state from the current clock, so the task
 * can be scheduled repeatedly. A run on a background thread is reposted to the view's main thread
 * before any view is touched.
 */
package app.timetable.adapter;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Timetable;

import java.util.Date;
import java.util.TimerTask;

public final class CountdownTimerTask extends TimerTask {
    /**
     * Compared with Date.getTime, so endTime must be milliseconds since the epoch. A null value
     * fails on unboxing and is caught below.
     */
    public final Long endTime;
    public final View rootView;
    public final Timetable timeTable;

    public CountdownTimerTask(Long endTime, View rootView, Timetable timetable) {
        this.endTime = endTime;
        this.rootView = rootView;
        this.timeTable = timetable;
    }

    @Override
    public void run() {
        try {
            // Views are touched only on the main thread, so a tick from the Timer thread is reposted there.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // TimerTask is a Runnable, so the same task reruns on the main thread. The timer
                // thread returns right away.
                rootView.post(this);
                return;
            }
            long now = new Date().getTime();
            long remaining = endTime - now;
            int hours = (int) (remaining / 3600000);
            // Both divisions truncate toward zero. For example, 5,400,000 ms left gives hours 1
            // and minutes 30, which reads "1 Hours 30 Mins".
            int minutes = (int) (remaining / 60000 % 60);
            String remainingText = hours + " Hours " + minutes + " Mins";
            // A negative remainder under an hour, such as -120,000 ms, gives hours 0 and minutes
            // -2, so a class that has just started also gets "Join now".
            if (hours == 0) {
                if (minutes <= 10) {
                    // Close to the start: switch the card to a "Join now" action
                    ((TextView) rootView.findViewById(R.id.class_card_yellow).findViewById(R.id.text_view_copy_link))
                            .setText("Join now");
                    ((TextView) rootView.findViewById(R.id.class_card_yellow)
                            .findViewById(R.id.text_view_meeting_detail_yellow)).setText("Please join the session");
                    // Only the join branch replaces the card's click listener; the other branches
                    // change text alone. The heading is left as it was in the join branch.
                    CardView card = (CardView) rootView.findViewById(R.id.class_card_yellow)
                            .findViewById(R.id.card_view_copy_link);
                    card.setOnClickListener(new JoinNowLinkClickListener(timeTable, rootView));
                } else {
                    ((TextView) rootView.findViewById(R.id.text_view_heading)).setText("Upcoming - In " + minutes + " Mins");
                    ((TextView) rootView.findViewById(R.id.class_card_yellow).findViewById(R.id.text_view_copy_link))
                            .setText("Copy invite link");
                    ((TextView) rootView.findViewById(R.id.class_card_yellow)
                            .findViewById(R.id.text_view_meeting_detail_yellow))
                            .setText("Join with Google meet 10 mins before the session");
                }
            } else if (hours == 1 && minutes < 5) {
                ((TextView) rootView.findViewById(R.id.text_view_heading)).setText("Upcoming - In an hour");
                ((TextView) rootView.findViewById(R.id.class_card_yellow).findViewById(R.id.text_view_copy_link))
                        .setText("Copy invite link");
                ((TextView) rootView.findViewById(R.id.class_card_yellow)
                        .findViewById(R.id.text_view_meeting_detail_yellow))
                        .setText("Join with Google meet 10 mins before the session");
            } else {
                ((TextView) rootView.findViewById(R.id.text_view_heading)).setText("Upcoming - In " + remainingText);
                ((TextView) rootView.findViewById(R.id.class_card_yellow).findViewById(R.id.text_view_copy_link))
                        .setText("Copy invite link");
                ((TextView) rootView.findViewById(R.id.class_card_yellow)
                        .findViewById(R.id.text_view_meeting_detail_yellow))
                        .setText("Join with Google meet 10 mins before the session");
            }
        } catch (Exception e) {
            // Any failure, such as a missing view, is printed and swallowed, so the card keeps its
            // last text and the run ends without crashing the calling thread.
            e.printStackTrace();
        }
    }
}
