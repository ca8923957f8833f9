/*
 * Click handler that switches a session dialog's panels: it hides the trainer details view and
 * shows the session description view it was given.
 */
package dialogactions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.data.model.SessionDetailData;
import com.belmetor.beltalix.track_calendar.TrackCalendarActivity;

/** Back from the trainer's details to the session's description. */
public final class TrainerBackListener implements View.OnClickListener {
    public final TrackCalendarActivity activity;
    public final SessionDetailData session;
    public final RelativeLayout trainerDetails;
    public final LinearLayout sessionDescription;

    public TrainerBackListener(TrackCalendarActivity activity, SessionDetailData session, RelativeLayout trainerDetails,
                               LinearLayout sessionDescription) {
        this.activity = activity;
        this.session = session;
        this.trainerDetails = trainerDetails;
        this.sessionDescription = sessionDescription;
    }

    @Override
    public void onClick(View view) {
        // Each view is optional; a null one is skipped while the other still changes, and clicking
        // again leaves the same end state.
        if (trainerDetails != null) trainerDetails.setVisibility(View.GONE);
        if (sessionDescription != null) sessionDescription.setVisibility(View.VISIBLE);
    }
}
