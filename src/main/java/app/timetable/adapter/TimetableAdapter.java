/*
 * Shows timetable sessions as cards in a RecyclerView, choosing one of several row layouts for
 * each position. getItemViewType sorts each entry by its list position, classroom type, booking
 * flag and how its scheduled times compare with the current moment, using the date helpers on
 * DeeplinkNudgeManager. onCreateViewHolder turns that type code into a layout and holder class,
 * and onBindViewHolder fills the row by testing which holder class it received. The first and last
 * positions always get the plain text row. Rows showing an upcoming session run a Timer that ticks
 * once per second; countdownTimers tracks it per row view, and it is cancelled when the row is
 * recycled or bound again.
 */
package app.timetable.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Timetable;

import de.hdodenhof.circleimageview.CircleImageView;

import app.analytics.DeeplinkNudgeManager;
import app.learn.option.callback.OptionSelectListener;
import app.learn.step.holder.StepHeaderViewHolder;
import app.learn.step.holder.StepViewHolder;
import app.learn.timetable.viewholder.TimetableBreakViewHolder;
import app.learn.timetable.viewholder.TimetableDayViewHolder;
import app.learn.timetable.viewholder.TimetableEmptyViewHolder;
import app.learn.timetable.viewholder.TimetableHeaderViewHolder;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.WeakHashMap;

public final class TimetableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's own list, not a copy. Positions index straight into it at bind time, so it must
     * not change without the matching RecyclerView notify call.
     */
    public final ArrayList<Timetable> timeTableList;
    /**
     * Affects only the tick on the last text row: true gives ic_tick and false gives
     * ic_black_tick. Every other text row always gets ic_tick.
     */
    public final boolean useLightTick;
    public final OptionSelectListener mInterface;
    /**
     * Links each row view to the Timer driving its countdown. The keys are weak, so an entry can
     * vanish once its view is garbage collected, but normal removal goes through cancelCountdown.
     */
    private final Map<View, Timer> countdownTimers = new WeakHashMap<>();
    /**
     * View type codes read by both getItemViewType and onCreateViewHolder. No code is 0, so a type
     * of 0 reaches the fallback branch of onCreateViewHolder.
     */
    public final int TYPE_HEADER = 1;
    public final int TYPE_YELLOW = 2;
    public final int TYPE_GREY = 3;
    public final int TYPE_GREEN = 4;
    /**
     * The two mock codes are produced only for entries whose classroom type is exactly "mock".
     */
    public final int TYPE_MOCK = 5;
    public final int TYPE_MOCK_GREY = 6;

    /**
     * Keeps the list reference as given, so bindings read whatever the list holds at that moment,
     * not at construction.
     */
    public TimetableAdapter(ArrayList<Timetable> timeTableList, boolean useLightTick, OptionSelectListener mInterface) {
        this.timeTableList = timeTableList;
        this.useLightTick = useLightTick;
        this.mInterface = mInterface;
    }

    @Override
    public int getItemCount() {
        return timeTableList.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A recycled row may still own a timer scheduled for the entry it showed before.
        // Cancelling it here stops that timer from running on while the view is rebound to another
        // entry.
        super.onViewRecycled(holder);
        cancelCountdown(holder.itemView);
    }

    /**
     * Removes the row's timer from the map and cancels it. For a row that has no timer it does
     * nothing, so it can be called on any row.
     */
    private void cancelCountdown(View row) {
        Timer countdownTimer = countdownTimers.remove(row);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 and the last position are always the text row, whatever the entry holds. With
        // a single-item list, both tests match position 0.
        if (position == 0) {
            return TYPE_HEADER;
        }
        if (position == timeTableList.size() - 1) {
            return TYPE_HEADER;
        }
        Timetable timetable = timeTableList.get(position);
        // Null times become empty strings, so the manager's helpers below always receive a
        // non-null argument.
        String scheduledTime = timetable.getScheduled_time();
        if (scheduledTime == null) {
            scheduledTime = "";
        }
        String endTime = timetable.getScheduled_end_time();
        if (endTime == null) {
            endTime = "";
        }

        // Handle mock type classes
        if (timetable.getClassroom_type() != null && timetable.getClassroom_type().equals("mock")) {
            // Mock order matters. The past-and-not-today test runs first, so a mock from an
            // earlier day is green whether or not it was booked.
            if (DeeplinkNudgeManager.INSTANCE.isPastAndNotToday(scheduledTime)) {
                return TYPE_GREEN;
            }

            // If the time cannot be parsed, date stays null. That skips the future branch and
            // drops through to the booking check.
            Date parsed = DeeplinkNudgeManager.INSTANCE.parseUtcDate(scheduledTime);
            Long date = parsed != null ? parsed.getTime() : null;
            long now = new Date().getTime();
            // Example: a booked mock set for 09:00 today, checked at 14:00, is neither on a past
            // day nor in the future, so it becomes TYPE_YELLOW. Unbooked, it would be TYPE_MOCK.
            // The same mock set for tomorrow is TYPE_MOCK_GREY whatever its booking flag.
            if (date != null && date > now) {
                // Future date
                return TYPE_MOCK_GREY;
            } else if (timetable.getSlot_booked() != null && Boolean.TRUE.equals(timetable.getSlot_booked())) {
                return TYPE_YELLOW;
            } else {
                return TYPE_MOCK;
            }
        }

        // Handle regular type classes
        if (DeeplinkNudgeManager.INSTANCE.isToday(scheduledTime)) {
            // Current date
            int status = DeeplinkNudgeManager.INSTANCE.getDateStatus(scheduledTime, endTime);
            // For a session dated today, the manager's status decides: both active and upcoming
            // give the yellow card, and expired gives green.
            if (status == DeeplinkNudgeManager.STATUS_ACTIVE) {
                return TYPE_YELLOW;
            }
            if (status == DeeplinkNudgeManager.STATUS_UPCOMING) {
                return TYPE_YELLOW;
            }
            if (status == DeeplinkNudgeManager.STATUS_EXPIRED) {
                return TYPE_GREEN;
            }
            // Any other status returns 0, which onCreateViewHolder turns into the yellow layout
            // through its fallback branch.
            return 0;
        } else if (DeeplinkNudgeManager.INSTANCE.isPastAndNotToday(scheduledTime)) {
            // Past date
            return TYPE_GREEN;
        } else {
            // Future date
            return TYPE_GREY;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branches below test the holder class, not the view type. Each branch must therefore
        // stay in line with the class onCreateViewHolder creates for that type code.
        Timetable timetable = timeTableList.get(position);
        Context context;
        View parentView = holder.itemView;
        context = parentView.getContext();
        // On the last text row, the dotted connector is hidden and the tick follows useLightTick.
        // Any other position shows the line again and sets ic_tick, because a reused view may last
        // have been bound at the end of the list.
        if (holder instanceof TimetableEmptyViewHolder) {
            if (position == timeTableList.size() - 1) {
                parentView.findViewById(R.id.image_view_dotted_line).setVisibility(View.INVISIBLE);
                if (useLightTick) {
                    ((ImageView) parentView.findViewById(R.id.image_view_tick))
                            .setImageDrawable(parentView.getContext().getResources().getDrawable(R.drawable.ic_tick));
                } else {
                    ((ImageView) parentView.findViewById(R.id.image_view_tick))
                            .setImageDrawable(parentView.getContext().getResources().getDrawable(R.drawable.ic_black_tick));
                }
            } else {
                parentView.findViewById(R.id.image_view_dotted_line).setVisibility(View.VISIBLE);
                ((ImageView) parentView.findViewById(R.id.image_view_tick))
                        .setImageDrawable(parentView.getContext().getResources().getDrawable(R.drawable.ic_tick));
            }

            ((TextView) parentView.findViewById(R.id.text_view_title)).setText(timetable.getSession_name());
        } else if (holder instanceof TimetableBreakViewHolder) {
            // Cancelling first matters on a reused yellow row. Without it, the put below would
            // replace the old timer's map entry, and that timer would keep running with no way to
            // cancel it.
            cancelCountdown(parentView);
            String scheduledTime = timetable.getScheduled_time();
            if (scheduledTime == null) {
                scheduledTime = "";
            }
            String endTime = timetable.getScheduled_end_time();
            if (endTime == null) {
                endTime = "";
            }

            ((TextView) parentView.findViewById(R.id.class_card_yellow).findViewById(R.id.text_view_class_name_yellow))
                    .setText(timetable.getSession_name());
            ((TextView) parentView.findViewById(R.id.class_card_yellow).findViewById(R.id.text_view_trainer_name_yellow))
                    .setText(timetable.getTrainer());

            ((TextView) parentView.findViewById(R.id.class_card_yellow).findViewById(R.id.text_view_date_time_yellow))
                    .setText(DeeplinkNudgeManager.INSTANCE.formatTimeRange(
                            timetable.getScheduled_time() != null ? timetable.getScheduled_time() : "",
                            timetable.getScheduled_end_time() != null ? timetable.getScheduled_end_time() : ""));

            // Only a non-empty URL starts a load. Picasso shows ic_user while the image loads, and
            // the null second argument to into means no completion callback.
            if (timetable.getTrainer_image() != null && timetable.getTrainer_image().length() != 0) {
                RequestCreator request = Picasso.get().load(timetable.getTrainer_image());
                request.placeholder(context.getResources().getDrawable(R.drawable.ic_user));
                request.into((CircleImageView) parentView.findViewById(R.id.class_card_yellow)
                        .findViewById(R.id.circle_image_view_user_yellow), null);
            }

            // Only a booked mock swaps the group video icon for the personal trainer icon and
            // label. Boolean.TRUE.equals treats a null booking flag as not booked.
            if (timetable.getClassroom_type() != null && timetable.getClassroom_type().equals("mock")
                    && Boolean.TRUE.equals(timetable.getSlot_booked())) {
                ((ImageView) parentView.findViewById(R.id.class_card_yellow)
                        .findViewById(R.id.image_view_group_video_call_yellow)).setVisibility(View.INVISIBLE);
                ((ImageView) parentView.findViewById(R.id.class_card_yellow)
                        .findViewById(R.id.image_view_personal_trainer_1)).setVisibility(View.VISIBLE);
                ((TextView) parentView.findViewById(R.id.class_card_yellow)
                        .findViewById(R.id.text_view_personal_trainer_1)).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) parentView.findViewById(R.id.class_card_yellow)
                        .findViewById(R.id.image_view_group_video_call_yellow)).setVisibility(View.VISIBLE);
                ((ImageView) parentView.findViewById(R.id.class_card_yellow)
                        .findViewById(R.id.image_view_personal_trainer_1)).setVisibility(View.GONE);
                ((TextView) parentView.findViewById(R.id.class_card_yellow)
                        .findViewById(R.id.text_view_personal_trainer_1)).setVisibility(View.GONE);
            }

            // Get the status of the date
            int status = DeeplinkNudgeManager.INSTANCE.getDateStatus(scheduledTime, endTime);

            // Active session: the heading, button text and detail line switch to joining, and the
            // card's button gets a JoinNowClickListener built from this entry and row.
            if (status == DeeplinkNudgeManager.STATUS_ACTIVE) {
                // Active session
                ((TextView) parentView.findViewById(R.id.text_view_heading)).setText("Ongoing");
                ((TextView) parentView.findViewById(R.id.class_card_yellow).findViewById(R.id.text_view_copy_link))
                        .setText("Join now");
                ((TextView) parentView.findViewById(R.id.class_card_yellow)
                        .findViewById(R.id.text_view_meeting_detail_yellow)).setText("Please join the session");

                ((CardView) parentView.findViewById(R.id.class_card_yellow).findViewById(R.id.card_view_copy_link))
                        .setOnClickListener(new JoinNowClickListener(timetable, parentView));
            } else if (status == DeeplinkNudgeManager.STATUS_UPCOMING) {
                // Upcoming session
                Date parsed = DeeplinkNudgeManager.INSTANCE.parseUtcDate(
                        timetable.getScheduled_time() != null ? timetable.getScheduled_time() : "");
                // Converts the start time to epoch milliseconds. A parse failure leaves null, and
                // then no timer is started and the heading gets fixed text instead.
                Long date = parsed != null ? parsed.getTime() : null;
                ((CardView) parentView.findViewById(R.id.class_card_yellow).findViewById(R.id.card_view_copy_link))
                        .setOnClickListener(new CopyMeetingLinkClickListener(parentView, timetable));

                // The timer goes into the map before it is scheduled, so cancelCountdown can
                // always find it. A delay of 0 and a period of 1000 ms make CountdownTimerTask run
                // at once and then every second, on the Timer's own background thread.
                if (date != null) {
                    Timer countdownTimer = new Timer();
                    countdownTimers.put(parentView, countdownTimer);
                    countdownTimer.schedule(new CountdownTimerTask(
                            date,
                            parentView,
                            timetable
                    ), 0L, 1000L);
                } else {
                    ((TextView) parentView.findViewById(R.id.text_view_heading)).setText("Upcoming today");
                }
            }
        } else if (holder instanceof TimetableHeaderViewHolder) {
            // The grey card shows a future session. The null start time becomes an empty string
            // for the heading and the time range.
            String scheduledTime = timetable.getScheduled_time();
            if (scheduledTime == null) {
                scheduledTime = "";
            }

            // The heading is either a fixed label or the start time's day and month, chosen by the
            // manager's isYesterday check on the start time.
            if (DeeplinkNudgeManager.INSTANCE.isYesterday(scheduledTime)) {
                ((TextView) parentView.findViewById(R.id.text_view_heading)).setText("Tomorrow");
            } else {
                ((TextView) parentView.findViewById(R.id.text_view_heading))
                        .setText(DeeplinkNudgeManager.INSTANCE.formatDayMonth(scheduledTime));
            }

            ((TextView) parentView.findViewById(R.id.class_card_grey).findViewById(R.id.text_view_class_name_grey))
                    .setText(timetable.getSession_name());
            ((TextView) parentView.findViewById(R.id.class_card_grey).findViewById(R.id.text_view_user_name_1_grey))
                    .setText(timetable.getTrainer());
            ((TextView) parentView.findViewById(R.id.class_card_grey).findViewById(R.id.text_view_date_time_grey))
                    .setText(DeeplinkNudgeManager.INSTANCE.formatTimeRange(
                            scheduledTime,
                            timetable.getScheduled_end_time() != null ? timetable.getScheduled_end_time() : ""));

            // Same avatar loading as on the yellow card, aimed at the grey card's image view.
            if (timetable.getTrainer_image() != null && timetable.getTrainer_image().length() != 0) {
                RequestCreator request = Picasso.get().load(timetable.getTrainer_image());
                request.placeholder(context.getResources().getDrawable(R.drawable.ic_user));
                request.into((CircleImageView) parentView.findViewById(R.id.class_card_grey)
                        .findViewById(R.id.circle_image_view_user_grey), null);
            }
        } else if (holder instanceof TimetableDayViewHolder) {
            // Both times get empty-string fallbacks here, because the green heading is judged by
            // the end time, not the start time.
            String scheduledTime = timetable.getScheduled_time();
            if (scheduledTime == null) {
                scheduledTime = "";
            }
            String endTime = timetable.getScheduled_end_time();
            if (endTime == null) {
                endTime = "";
            }

            if (DeeplinkNudgeManager.INSTANCE.isToday(endTime)) {
                ((TextView) parentView.findViewById(R.id.text_view_heading)).setText("Today");
            } else {
                // Example: a session that ended yesterday at 18:00 gives 18:00 today after adding
                // 86,400,000 ms (24 hours), so DateUtils.isToday is true and the heading reads
                // Yesterday. One that ended two days earlier lands on yesterday and gets the
                // formatted date.
                Date endDate = DeeplinkNudgeManager.INSTANCE.parseUtcDate(endTime);
                // One day after the end time falls on today when the session ended yesterday
                if (endDate != null && DateUtils.isToday(endDate.getTime() + 86400000L)) {
                    ((TextView) parentView.findViewById(R.id.text_view_heading)).setText("Yesterday");
                } else {
                    ((TextView) parentView.findViewById(R.id.text_view_heading))
                            .setText(DeeplinkNudgeManager.INSTANCE.formatDayMonth(scheduledTime));
                }
            }

            ((TextView) parentView.findViewById(R.id.class_card_green).findViewById(R.id.text_view_class_name_green))
                    .setText(timetable.getSession_name());
            ((TextView) parentView.findViewById(R.id.class_card_green).findViewById(R.id.text_view_user_name_1_green))
                    .setText(timetable.getTrainer());
            ((TextView) parentView.findViewById(R.id.class_card_green).findViewById(R.id.text_view_date_time_green))
                    .setText(DeeplinkNudgeManager.INSTANCE.formatTimeRange(scheduledTime, endTime));

            ((ImageView) parentView.findViewById(R.id.class_card_green)
                    .findViewById(R.id.image_view_tick_green))
                    .setImageDrawable(parentView.getContext().getResources().getDrawable(R.drawable.ic_tick));
            ((CircleImageView) parentView.findViewById(R.id.class_card_green)
                    .findViewById(R.id.circle_image_view_user_green)).setVisibility(View.VISIBLE);
            ((TextView) parentView.findViewById(R.id.class_card_green)
                    .findViewById(R.id.text_view_user_name_1_green)).setVisibility(View.VISIBLE);

            // Just above, the tick, avatar and trainer name are reset to normal on every bind. The
            // unbooked-mock case below hides or swaps them, and a reused row would otherwise keep
            // that state.
            if (timetable.getClassroom_type() != null && timetable.getClassroom_type().equals("mock")) {
                ((ImageView) parentView.findViewById(R.id.class_card_green)
                        .findViewById(R.id.image_view_group_video_call_green)).setVisibility(View.INVISIBLE);
                ((ImageView) parentView.findViewById(R.id.class_card_green)
                        .findViewById(R.id.image_view_personal_trainer_green)).setVisibility(View.VISIBLE);
                ((TextView) parentView.findViewById(R.id.class_card_green)
                        .findViewById(R.id.text_view_personal_trainer_green)).setVisibility(View.VISIBLE);
                // Boolean.FALSE.equals matches only an explicit false. A null flag keeps the
                // normal card, while false shows the missed text, hides the avatar and name, and
                // replaces the tick with a warning icon.
                if (Boolean.FALSE.equals(timetable.getSlot_booked())) {
                    ((TextView) parentView.findViewById(R.id.class_card_green)
                            .findViewById(R.id.text_view_date_time_green))
                            .setText(new StringBuilder("You missed it on ")
                                    .append(DeeplinkNudgeManager.INSTANCE.formatDayMonth(scheduledTime)).toString());
                    ((CircleImageView) parentView.findViewById(R.id.class_card_green)
                            .findViewById(R.id.circle_image_view_user_green)).setVisibility(View.INVISIBLE);
                    ((TextView) parentView.findViewById(R.id.class_card_green)
                            .findViewById(R.id.text_view_user_name_1_green)).setVisibility(View.INVISIBLE);
                    ((ImageView) parentView.findViewById(R.id.class_card_green)
                            .findViewById(R.id.image_view_tick_green))
                            .setImageDrawable(parentView.getContext().getResources().getDrawable(R.drawable.ic_warning_yellow));
                }
            } else {
                ((ImageView) parentView.findViewById(R.id.class_card_green)
                        .findViewById(R.id.image_view_group_video_call_green)).setVisibility(View.VISIBLE);
                ((ImageView) parentView.findViewById(R.id.class_card_green)
                        .findViewById(R.id.image_view_personal_trainer_green)).setVisibility(View.GONE);
                ((TextView) parentView.findViewById(R.id.class_card_green)
                        .findViewById(R.id.text_view_personal_trainer_green)).setVisibility(View.GONE);
            }

            // The visibility test skips the image request when the missed-mock case above has just
            // hidden the avatar.
            if (timetable.getTrainer_image() != null && timetable.getTrainer_image().length() != 0
                    && parentView.findViewById(R.id.class_card_green)
                    .findViewById(R.id.circle_image_view_user_green).getVisibility() == View.VISIBLE) {
                RequestCreator request = Picasso.get().load(timetable.getTrainer_image());
                request.placeholder(context.getResources().getDrawable(R.drawable.ic_user));
                request.into((CircleImageView) parentView.findViewById(R.id.class_card_green)
                        .findViewById(R.id.circle_image_view_user_green), null);
            }
        } else if (holder instanceof StepViewHolder) {
            ((TextView) parentView.findViewById(R.id.class_card_mock).findViewById(R.id.text_view_class_name_mock))
                    .setText(timetable.getSession_name());
            ((TextView) parentView.findViewById(R.id.class_card_mock).findViewById(R.id.text_view_trainer_name_mock))
                    .setText(timetable.getTrainer());
            ((CircleImageView) parentView.findViewById(R.id.class_card_mock)
                    .findViewById(R.id.circle_image_view_user_mock)).setVisibility(View.GONE);
            ((TextView) parentView.findViewById(R.id.class_card_mock)
                    .findViewById(R.id.text_view_trainer_name_mock)).setVisibility(View.GONE);

            // With no start time, the heading is just Book call. Otherwise a bullet and the day
            // and month follow. The avatar and trainer name were set to GONE above.
            if (timetable.getScheduled_time() == null || timetable.getScheduled_time().length() == 0) {
                ((TextView) parentView.findViewById(R.id.text_view_heading_mock)).setText("Book call");
            } else {
                ((TextView) parentView.findViewById(R.id.text_view_heading_mock))
                        .setText(new StringBuilder("Book call \u2022 ")
                                .append(DeeplinkNudgeManager.INSTANCE.formatDayMonth(timetable.getScheduled_time()))
                                .toString());
            }
            if (timetable.getTrainer_image() != null && timetable.getTrainer_image().length() != 0) {
                RequestCreator request = Picasso.get().load(timetable.getTrainer_image());
                request.placeholder(context.getResources().getDrawable(R.drawable.ic_user));
                request.into((CircleImageView) parentView.findViewById(R.id.class_card_mock)
                        .findViewById(R.id.circle_image_view_user_mock), null);
            }

            ((TextView) parentView.findViewById(R.id.class_card_mock).findViewById(R.id.text_view_date_time_mock))
                    .setText(new StringBuilder("Book call to see timings \u2022 ")
                            .append(DeeplinkNudgeManager.INSTANCE.formatDayMonth(
                                    timetable.getScheduled_time() != null ? timetable.getScheduled_time() : ""))
                            .toString());

            ((TextView) parentView.findViewById(R.id.class_card_mock).findViewById(R.id.button_book_call))
                    .setOnClickListener(new BookMockSessionFromCardListener(timetable, parentView, this));
        } else if (holder instanceof StepHeaderViewHolder) {
            // A booked future mock shows its name, trainer and time range, and hides the book
            // button as INVISIBLE, which keeps its space. An unbooked one hides the avatar and
            // trainer name and shows the prompt to book.
            if (timetable.getSlot_booked() != null && Boolean.TRUE.equals(timetable.getSlot_booked())) {
                ((TextView) parentView.findViewById(R.id.class_card_grey_mock)
                        .findViewById(R.id.text_view_class_name_mock_1)).setText(timetable.getSession_name());
                ((TextView) parentView.findViewById(R.id.class_card_grey_mock)
                        .findViewById(R.id.text_view_trainer_name_mock_1)).setText(timetable.getTrainer());
                ((TextView) parentView.findViewById(R.id.class_card_grey_mock)
                        .findViewById(R.id.button_book_call_mock_1)).setVisibility(View.INVISIBLE);
                String scheduledTime = timetable.getScheduled_time();
                if (scheduledTime == null) {
                    scheduledTime = "";
                }
                // Same heading choice as the grey card: a fixed label when the manager's
                // isYesterday check matches, otherwise the formatted day and month.
                if (DeeplinkNudgeManager.INSTANCE.isYesterday(scheduledTime)) {
                    ((TextView) parentView.findViewById(R.id.text_view_heading_mock_1)).setText("Tomorrow");
                } else {
                    ((TextView) parentView.findViewById(R.id.text_view_heading_mock_1))
                            .setText(DeeplinkNudgeManager.INSTANCE.formatDayMonth(scheduledTime));
                }
                ((TextView) parentView.findViewById(R.id.class_card_grey_mock)
                        .findViewById(R.id.text_view_date_time_mock_1))
                        .setText(DeeplinkNudgeManager.INSTANCE.formatTimeRange(
                                scheduledTime,
                                timetable.getScheduled_end_time() != null ? timetable.getScheduled_end_time() : ""));
            } else {
                ((CircleImageView) parentView.findViewById(R.id.class_card_grey_mock)
                        .findViewById(R.id.circle_image_view_user_mock_1)).setVisibility(View.GONE);
                ((TextView) parentView.findViewById(R.id.class_card_grey_mock)
                        .findViewById(R.id.text_view_trainer_name_mock_1)).setVisibility(View.GONE);
                ((TextView) parentView.findViewById(R.id.class_card_grey_mock)
                        .findViewById(R.id.text_view_date_time_mock_1))
                        .setText(new StringBuilder("Book call to see timings \u2022 ")
                                .append(DeeplinkNudgeManager.INSTANCE.formatDayMonth(
                                        timetable.getScheduled_time() != null ? timetable.getScheduled_time() : ""))
                                .toString());

                // An unbooked mock gets the bullet-and-date heading only when it has a start time.
                if (timetable.getScheduled_time() != null && timetable.getScheduled_time().length() != 0) {
                    ((TextView) parentView.findViewById(R.id.text_view_heading_mock_1))
                            .setText(new StringBuilder("Book call \u2022 ")
                                    .append(DeeplinkNudgeManager.INSTANCE.formatDayMonth(timetable.getScheduled_time()))
                                    .toString());
                }
            }
            if (timetable.getTrainer_image() != null && timetable.getTrainer_image().length() != 0) {
                RequestCreator request = Picasso.get().load(timetable.getTrainer_image());
                request.placeholder(context.getResources().getDrawable(R.drawable.ic_user));
                request.into((CircleImageView) parentView.findViewById(R.id.class_card_grey_mock)
                        .findViewById(R.id.circle_image_view_user_mock_1), null);
            }

            ((TextView) parentView.findViewById(R.id.class_card_grey_mock).findViewById(R.id.button_book_call_mock_1))
                    .setOnClickListener(new BookMockSessionClickListener(timetable, parentView, this));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Each type code gets its own layout and holder. Any other code, including the 0 from
        // getItemViewType, falls back to the yellow layout with TimetableBreakViewHolder, and its
        // yellow bind branch then runs.
        if (viewType == TYPE_HEADER) {
            return new TimetableEmptyViewHolder(layoutInflater.inflate(R.layout.recycler_item_time_table_text, parent, false));
        } else if (viewType == TYPE_YELLOW) {
            return new TimetableBreakViewHolder(layoutInflater.inflate(R.layout.recycler_item_time_table_yellow, parent, false));
        } else if (viewType == TYPE_GREY) {
            return new TimetableHeaderViewHolder(layoutInflater.inflate(R.layout.recycler_item_time_table_grey, parent, false));
        } else if (viewType == TYPE_GREEN) {
            return new TimetableDayViewHolder(layoutInflater.inflate(R.layout.recycler_item_time_table_green, parent, false));
        } else if (viewType == TYPE_MOCK) {
            return new StepViewHolder(layoutInflater.inflate(R.layout.recycler_item_time_table_mock, parent, false));
        } else if (viewType == TYPE_MOCK_GREY) {
            return new StepHeaderViewHolder(layoutInflater.inflate(R.layout.recycler_item_mock_card_grey, parent, false));
        } else {
            return new TimetableBreakViewHolder(layoutInflater.inflate(R.layout.recycler_item_time_table_yellow, parent, false));
        }
    }

}
