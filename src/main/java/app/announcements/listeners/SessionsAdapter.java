/*
 * Binds session cards into a RecyclerView and wires their click handlers. Each bind fills the
 * schedule part of the card (mentor, time range, date, name, meeting link, status). Only completed
 * sessions also show a finished section with homework, resource, assessment, recording and help
 * actions. The status text is written in steps, so Deleted overrides Completed, which overrides
 * Updated. Times and dates are parsed with or without milliseconds in a fixed GMT+05:30 zone, and
 * listeners receive this adapter to reach its activity and lazily resolved AppPreferences.
 */
package app.announcements.listeners;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.Announcements.AnnouncementsActivity;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Sessions;

import app.analytics.DeeplinkNudgeManager;
import app.jobs.holder.SavedJobViewHolder;
import app.prefs.AppPreferences;
import app.view.helpers.ViewHelpersKt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class SessionsAdapter extends RecyclerView.Adapter<SavedJobViewHolder> implements KoinComponent {
    /**
     * Used as the Context for colors in this class and reached by every listener through the
     * adapter reference it receives.
     */
    public final AnnouncementsActivity activity;
    public final ArrayList<Sessions> sessions;
    /**
     * Read by listeners such as SessionReviewHelpClickListener, which call getValue on it to
     * obtain AppPreferences.
     */
    public final Lazy presenter;

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    public SessionsAdapter(ArrayList<Sessions> CardList, AnnouncementsActivity context) {
        this.sessions = CardList;
        this.activity = context;
        Function0 parameters = null;
        // AppPreferences is resolved from Koin on first access
        this.presenter = LazyKt.lazy(
                () -> getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters));
    }

    @Override
    public int getItemCount() {
        return this.sessions.size();
    }

    /**
     * RecyclerView reuses views, so each visibility, paint flag and color is set on both sides of
     * its branch; otherwise a view last bound to another card would keep that card's look.
     */
    @Override
    public void onBindViewHolder(SavedJobViewHolder holder, int position) {
        RequestCreator load;
        String value;
        Sessions card = this.sessions.get(position);
        View view = holder.itemView;
        // A view last bound to a completed card shows its finished section only while the current
        // card is completed, because the else branch hides it.
        if (card.getSession_completed()) {
            // The mentor follows the item's position, not the card: even positions (0, 2) use
            // mentor one and odd ones (1, 3) use mentor two.
            if (position % 2 == 0) {
                RequestCreator mentorRequest = Picasso.get().load(card.getMentor_one_image());
                mentorRequest.placeholder(R.drawable.ic_user);
                mentorRequest.into((ImageView) view.findViewById(R.id.mentor_img_rv), null);
                ((TextView) view.findViewById(R.id.mentor_name_rv)).setText(card.getMentor_one_name());
            } else {
                RequestCreator mentorRequest = Picasso.get().load(card.getMentor_two_image());
                mentorRequest.placeholder(R.drawable.ic_user);
                mentorRequest.into((ImageView) view.findViewById(R.id.mentor_img_rv), null);
                ((TextView) view.findViewById(R.id.mentor_name_rv)).setText(card.getMentor_two_name());
            }
            ((TextView) view.findViewById(R.id.session_name_rv)).setText(card.getSession_name());
            ((TextView) view.findViewById(R.id.session_notify_time_rv)).setText(DeeplinkNudgeManager.INSTANCE.formatTimeAgo(card.getUpdated()));
            ((TextView) view.findViewById(R.id.session_homework)).setOnClickListener(new SessionHomeworkListener(card, view, this));
            ((TextView) view.findViewById(R.id.session_resource)).setOnClickListener(new SessionResourceListener(card, view, this));
            ((TextView) view.findViewById(R.id.session_assessment)).setOnClickListener(new SessionAssessmentListener(card, view, this));
            // A null recording and an empty recording both hide the icon and the label; otherwise
            // both are shown and only the label gets a listener.
            if (card.getSession_recording() == null || Intrinsics.areEqual(card.getSession_recording(), "")) {
                ((ImageView) view.findViewById(R.id.session_recording_ic)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.session_recording)).setVisibility(View.GONE);
            } else {
                ((TextView) view.findViewById(R.id.session_recording)).setVisibility(View.VISIBLE);
                ((ImageView) view.findViewById(R.id.session_recording_ic)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.session_recording)).setOnClickListener(new SessionRecordingListener(card, view, this));
            }
            ((ImageView) view.findViewById(R.id.session_help_rv)).setOnClickListener(new SessionReviewHelpClickListener(card, view, this));
            ((LinearLayout) view.findViewById(R.id.session_finished)).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) view.findViewById(R.id.session_finished)).setVisibility(View.GONE);
        }
        // The same parity rule fills the schedule section, which is bound for every card,
        // completed or not.
        if (position % 2 == 0) {
            load = Picasso.get().load(card.getMentor_one_image());
            load.placeholder(R.drawable.ic_user);
            load.into((ImageView) view.findViewById(R.id.mentor_img1), null);
            ((TextView) view.findViewById(R.id.mentor_name1)).setText(card.getMentor_one_name());
        } else {
            load = Picasso.get().load(card.getMentor_two_image());
            load.placeholder(R.drawable.ic_user);
            load.into((ImageView) view.findViewById(R.id.mentor_img1), null);
            ((TextView) view.findViewById(R.id.mentor_name1)).setText(card.getMentor_two_name());
        }
        ((TextView) view.findViewById(R.id.session_time)).setText(formatTime(card.getSession_start()) + " - " + formatTime(card.getSession_end()));
        ((TextView) view.findViewById(R.id.session_name)).setText(card.getSession_name());
        ((TextView) view.findViewById(R.id.session_link)).setText(card.getMeeting_link());
        ((TextView) view.findViewById(R.id.session_notify_time)).setText(DeeplinkNudgeManager.INSTANCE.formatTimeAgo(card.getUpdated()));
        // The date line tries the whole-seconds pattern first and falls back to the milliseconds
        // pattern, as formatTime does; if both fail the date is an empty string and no exception
        // escapes.
        TextView sessionDate = (TextView) view.findViewById(R.id.session_date);
        String startDate = card.getSession_start();
        try {
            // The quoted 'Z' is matched as plain text, so the clock time is read in the GMT+05:30
            // zone set next and printed in the device's default zone.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            inputFormat.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
            String formattedDate = null;
            // A string with milliseconds fails this whole-seconds pattern with an exception, which
            // moves control to the second pattern below.
            Date date = inputFormat.parse(startDate);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            if (date != null) {
                formattedDate = simpleDateFormat.format(date);
            }
            if (formattedDate != null) {
                value = formattedDate;
            } else {
                value = "";
            }
        } catch (Exception e) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                inputFormat.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
                Date date = inputFormat.parse(startDate);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                value = date != null ? simpleDateFormat.format(date) : null;
                if (value == null) {
                    value = "";
                }
            } catch (Exception e2) {
                value = "";
            }
        }
        // The text is set even when empty, so a recycled view does not keep an earlier card's
        // date.
        sessionDate.setText(value);
        ((TextView) view.findViewById(R.id.session_status1)).setText(card.getStatus());
        ((TextView) view.findViewById(R.id.session_link)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // isDateInPast gets the raw start string, so this label depends on that helper's own
        // parsing, not on the date parsed above.
        if (DeeplinkNudgeManager.INSTANCE.isDateInPast(card.getSession_start())) {
            ((TextView) view.findViewById(R.id.session_status)).setText("Previous Session : ");
        } else {
            ((TextView) view.findViewById(R.id.session_status)).setText("Upcoming Session : ");
        }
        // The status text is written in steps: the raw status, then Resheduled for Updated, then
        // Completed, then Cancelled for Deleted. A completed card with status Updated therefore
        // shows Completed, and a Deleted one shows Cancelled.
        if (Intrinsics.areEqual(card.getStatus(), "Updated")) {
            ((TextView) view.findViewById(R.id.session_status1)).setText("Resheduled");
        }
        if (card.getSession_completed()) {
            ((TextView) view.findViewById(R.id.session_status1)).setText("Completed");
            ((TextView) view.findViewById(R.id.session_status1)).setTextColor(this.activity.getResources().getColor(R.color.black));
        } else {
            ((TextView) view.findViewById(R.id.session_status1)).setTextColor(this.activity.getResources().getColor(R.color.primary2));
        }
        // Strike-through replaces the underline set above. The status color is set
        // to black and then to red, so red is what shows.
        if (Intrinsics.areEqual(card.getStatus(), "Deleted")) {
            ((TextView) view.findViewById(R.id.session_status1)).setText("Cancelled");
            ((TextView) view.findViewById(R.id.session_status)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) view.findViewById(R.id.session_name)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) view.findViewById(R.id.session_date)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) view.findViewById(R.id.session_time)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) view.findViewById(R.id.session_link)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) view.findViewById(R.id.session_status1)).setTextColor(this.activity.getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.session_date)).setTextColor(this.activity.getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.session_time)).setTextColor(this.activity.getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.session_name)).setTextColor(this.activity.getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.session_link)).setTextColor(this.activity.getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.session_status1)).setTextColor(this.activity.getResources().getColor(R.color.red));
        } else {
            ((TextView) view.findViewById(R.id.session_status)).setPaintFlags(((TextView) view.findViewById(R.id.session_status)).getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) view.findViewById(R.id.session_name)).setPaintFlags(((TextView) view.findViewById(R.id.session_name)).getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) view.findViewById(R.id.session_date)).setPaintFlags(((TextView) view.findViewById(R.id.session_date)).getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) view.findViewById(R.id.session_time)).setPaintFlags(((TextView) view.findViewById(R.id.session_time)).getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) view.findViewById(R.id.session_link)).setPaintFlags(((TextView) view.findViewById(R.id.session_link)).getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) view.findViewById(R.id.session_status1)).setTextColor(this.activity.getResources().getColor(R.color.primary2));
            ((TextView) view.findViewById(R.id.session_date)).setTextColor(this.activity.getResources().getColor(R.color.primary2));
            ((TextView) view.findViewById(R.id.session_time)).setTextColor(this.activity.getResources().getColor(R.color.primary2));
            ((TextView) view.findViewById(R.id.session_name)).setTextColor(this.activity.getResources().getColor(R.color.black));
            ((TextView) view.findViewById(R.id.session_link)).setTextColor(this.activity.getResources().getColor(R.color.primary2));
            // In this branch each view loses only its strike-through bit, because it may have last
            // shown a Deleted card; session_link keeps the underline set earlier. This check then
            // gives a completed card black status text and any other card primary2.
            if (card.getSession_completed()) {
                ((TextView) view.findViewById(R.id.session_status1)).setTextColor(this.activity.getResources().getColor(R.color.black));
            } else {
                ((TextView) view.findViewById(R.id.session_status1)).setTextColor(this.activity.getResources().getColor(R.color.primary2));
            }
        }
        // Deleted and completed sessions send link taps to SessionEndedListener, and every other
        // session opens the meeting through SessionMeetingListener. The help icon listener below
        // is set for every card.
        if (Intrinsics.areEqual(card.getStatus(), "Deleted") || card.getSession_completed()) {
            ((TextView) view.findViewById(R.id.session_link)).setOnClickListener(new SessionEndedListener(this, card, view));
        } else {
            ((TextView) view.findViewById(R.id.session_link)).setOnClickListener(new SessionMeetingListener(card, view, this));
        }
        ((ImageView) view.findViewById(R.id.session_help)).setOnClickListener(new SessionHelpListener(card, view, this));
    }

    @Override
    public SavedJobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates session_card_layout against parent with false, the same flag as a non-attaching
        // layoutInflater.inflate call, and wraps the view in a SavedJobViewHolder.
        return new SavedJobViewHolder(ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.session_card_layout, parent, false, "layoutInflater.inflate(R…rd_layout, parent, false)"));
    }

    /**
     * Turns a timestamp into a 12-hour clock string, or returns an empty string when neither
     * pattern parses. For a time part of T14:30:00Z or T14:30:00.000Z it gives 02:30 PM on an
     * English-locale device in GMT+05:30. On a UTC device the same input gives 09:00 AM, because
     * the parser reads it as GMT+05:30.
     */
    public final String formatTime(String inputTime) {
        String timeText = "";
        String result = null;
        // Input with fractional seconds makes this parse throw, and that exception is the only
        // path to the milliseconds pattern in the catch.
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            inputFormat.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
            Date date = inputFormat.parse(inputTime);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            // After a successful first parse timeText stays empty, so the final return gives
            // result, or an empty string if parse returned null.
            if (date != null) {
                result = simpleDateFormat.format(date);
            }
        } catch (Exception e) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                inputFormat.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
                Date date = inputFormat.parse(inputTime);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                if (date != null) {
                    result = simpleDateFormat.format(date);
                }
                if (result != null) {
                    timeText = result;
                }
            } catch (Exception e2) {
            }
            // Returns from inside the catch with the fallback's text, which is still empty if the
            // second parse also failed.
            return timeText;
        }
        return result != null ? result : timeText;
    }
}
