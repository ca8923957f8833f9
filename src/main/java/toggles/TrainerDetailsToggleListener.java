/*
 * Swaps the session dialog's description section for the trainer section and logs which trainer
 * was viewed. Only the trainer view is shown here; nothing in this listener switches back.
 */
package toggles;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.data.model.SessionDetailData;
import com.belmetor.beltalix.track_calendar.TrackCalendarActivity;

import java.util.HashMap;

/** The trainer's profile in the session dialog: shows the trainer's details in place of the session's. */
public final class TrainerDetailsToggleListener implements View.OnClickListener {
    public final TrackCalendarActivity activity;
    public final SessionDetailData session;
    public final RelativeLayout trainerDetails;
    public final LinearLayout sessionDescription;
    public final int source;

    public TrainerDetailsToggleListener(TrackCalendarActivity activity, SessionDetailData session, RelativeLayout trainerDetails,
                                        LinearLayout sessionDescription, int source) {
        this.activity = activity;
        this.session = session;
        this.trainerDetails = trainerDetails;
        this.sessionDescription = sessionDescription;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        // The null checks let the listener work when either layout is absent; each view is changed
        // independently.
        if (trainerDetails != null) trainerDetails.setVisibility(View.VISIBLE);
        if (sessionDescription != null) sessionDescription.setVisibility(View.GONE);
        HashMap<String, Object> properties = new HashMap<>();
        // The trainer name is read from the session at click time and logged as it is, null
        // included.
        properties.put("trainer_name", session.getTrainer_name());
        DeeplinkNudgeManager.logEvent(activity, "CALENDAR_TRAINER_PROFILE_CLICKED", properties);
    }
}
