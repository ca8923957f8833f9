/*
 * Builds the timetable screen: a toolbar, a calendar grid spanning the stored enrolment and
 * graduation dates, and a list of classes handed to showTimetable. The presenter (a
 * MockCallBookingContract) and AppPreferences are resolved lazily from Koin, and the presenter
 * gets this activity as its parameter. When a class option is picked, a stored email leads to
 * BookMockCallActivity, and an empty one goes to the presenter's showEmailError. showErrorMessage
 * builds the email dialog, which onStop dismisses. The calendar is a seven-column, Monday-first
 * grid holding leading blanks, the day before enrolment, each day of the range and the day after
 * graduation.
 */
package com.belmetor.beltalix.learn.timetable;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import app.learn.option.callback.OptionSelectListener;
import app.learn.timetable.ActivityFinishClickListener;
import app.learn.timetable.CalendarCloseClickListener;
import app.learn.timetable.CalendarOpenClickListener;
import app.learn.timetable.EmailDialogCloseClickListener;
import app.learn.timetable.SubmitEmailClickListener;
import app.learn.timetable.contract.MockCallBookingContract;
import app.learn.timetable.contract.TimetableContract;
import app.timetable.adapter.CalendarDateAdapter;
import app.timetable.adapter.TimetableAdapter;
import app.timetable.adapter.WeekdayAdapter;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.data.model.CalendarDateModel;
import com.belmetor.beltalix.data.model.Timetable;
import com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallActivity;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.scope.Scope;

public final class TimeTableActivity extends AppCompatActivity implements TimetableContract, OptionSelectListener {
    /**
     * LazyKt.lazy runs the Koin lookup once, on the first getCalendarPresenter() call, and returns
     * the same presenter afterwards.
     */
    public final Lazy calendarPresenterLazy;
    /**
     * Null until showErrorMessage first runs, and each call replaces it with a new dialog. The
     * null checks before each use throw UninitializedPropertyAccessException rather than a
     * NullPointerException.
     */
    public Dialog emailDialog;
    public final Lazy prefsUtilLazy;

    /**
     * Set from the launching intent in onCreate (false when absent) and passed to the timetable
     * adapter.
     */
    public boolean allClassesCompleted;

    /**
     * Views found by id. Only non-null results are stored, so a missing id is searched again on
     * each call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public TimeTableActivity() {
        // Supplies the scope the presenter is resolved in.
        final class ScopeProvider extends Lambda implements Function0 {
            ScopeProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Wraps this activity in Koin parameters for the presenter's definition.
                return ParametersHolderKt.parametersOf(TimeTableActivity.this);
            }
        }
        this.calendarPresenterLazy = LazyKt.lazy(new CalendarPresenterLookup(this, "", null, new ScopeProvider()));
        Function0 parameters = null;
        // AppPreferences is resolved with no injection parameters.
        this.prefsUtilLazy = LazyKt.lazy(new PrefsUtilLookup(this, "", null, parameters));
    }

    /**
     * Builds and shows a new email dialog for the given class on each call. The dialog is 90% of
     * the screen width and centred, with a close icon, a watcher that enables Next only while the
     * field has text, and a Next handler bound to title and classId.
     */
    @Override
    public void showErrorMessage(String title, String classId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(classId, "classId");
        // The event is tracked before the dialog is built, so it is sent even if building the
        // dialog then throws.
        DeeplinkNudgeManager.INSTANCE.trackEvent(this, "EMAIL_DIALOG_OPEN", new HashMap());
        this.emailDialog = new Dialog(this, com.belmetor.beltalix.R.style.MaterialDialogSheet);
        Dialog dialog = this.emailDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
            throw null;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // The height set here is read back below.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (this.emailDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
            throw null;
        }
        this.emailDialog.setContentView(com.belmetor.beltalix.R.layout.dialog_enter_email);
        // Example: a 1080-pixel-wide screen gives (int)(1080 * 0.9) = 972 pixels.
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9d);
        if (this.emailDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
            throw null;
        }
        Window attributesWindow = this.emailDialog.getWindow();
        WindowManager.LayoutParams attributes;
        Integer emailDialogHeight;
        if (attributesWindow != null && (attributes = attributesWindow.getAttributes()) != null) {
            emailDialogHeight = attributes.height;
        } else {
            emailDialogHeight = null;
        }
        // The height read back is the WRAP_CONTENT set above, so the setLayout below changes only
        // the width. If the dialog had no window, the height is null and checkNotNull throws here.
        Intrinsics.checkNotNull(emailDialogHeight);
        int dialogHeight = emailDialogHeight;
        Dialog dialogForLayout = this.emailDialog;
        if (dialogForLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
            throw null;
        }
        Window layoutWindow = dialogForLayout.getWindow();
        if (layoutWindow != null) {
            layoutWindow.setLayout(dialogWidth, dialogHeight);
        }
        if (this.emailDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
            throw null;
        }
        Window gravityWindow = this.emailDialog.getWindow();
        if (gravityWindow != null) {
            gravityWindow.setGravity(Gravity.CENTER);
        }
        if (this.emailDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
            throw null;
        }
        // Touching outside the dialog does not cancel it.
        this.emailDialog.setCanceledOnTouchOutside(false);
        if (this.emailDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
            throw null;
        }
        ImageView imageView = (ImageView) this.emailDialog.findViewById(com.belmetor.beltalix.R.id.image_view_close_email);
        imageView.setOnClickListener(new EmailDialogCloseClickListener(this));
        if (this.emailDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
            throw null;
        }
        EditText editTextEmail = (EditText) this.emailDialog.findViewById(com.belmetor.beltalix.R.id.edit_text_email);
        // The watcher reacts to each edit and does no format check. Any non-empty text gives a
        // blue border and enables Next. Clearing the field restores the grey border and disables
        // Next.
        editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count2, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (String.valueOf(s).length() > 0) {
                    if (TimeTableActivity.this.emailDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
                        throw null;
                    }
                    EditText editTextEmail2 = (EditText) TimeTableActivity.this.emailDialog.findViewById(com.belmetor.beltalix.R.id.edit_text_email);
                    editTextEmail2.setBackground(TimeTableActivity.this.getResources().getDrawable(com.belmetor.beltalix.R.drawable.round_border_blue_white_background));
                    if (TimeTableActivity.this.emailDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
                        throw null;
                    }
                    ((TextView) TimeTableActivity.this.emailDialog.findViewById(com.belmetor.beltalix.R.id.text_view_next)).setEnabled(true);
                    if (TimeTableActivity.this.emailDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
                        throw null;
                    }
                    TextView textViewSubmit = (TextView) TimeTableActivity.this.emailDialog.findViewById(com.belmetor.beltalix.R.id.text_view_next);
                    textViewSubmit.setBackground(TimeTableActivity.this.getResources().getDrawable(com.belmetor.beltalix.R.drawable.round_background));
                    return;
                }
                if (TimeTableActivity.this.emailDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
                    throw null;
                }
                TextView textViewError = (TextView) TimeTableActivity.this.emailDialog.findViewById(com.belmetor.beltalix.R.id.text_view_error);
                // INVISIBLE keeps the error's space, so the layout does not shift. It
                // is hidden only when the field is emptied.
                textViewError.setVisibility(View.INVISIBLE);
                if (TimeTableActivity.this.emailDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
                    throw null;
                }
                EditText editTextEmail3 = (EditText) TimeTableActivity.this.emailDialog.findViewById(com.belmetor.beltalix.R.id.edit_text_email);
                editTextEmail3.setBackground(TimeTableActivity.this.getResources().getDrawable(com.belmetor.beltalix.R.drawable.white_background_grey_heavy_border));
                if (TimeTableActivity.this.emailDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
                    throw null;
                }
                ((TextView) TimeTableActivity.this.emailDialog.findViewById(com.belmetor.beltalix.R.id.text_view_next)).setEnabled(false);
                if (TimeTableActivity.this.emailDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
                    throw null;
                }
                TextView textViewSubmit2 = (TextView) TimeTableActivity.this.emailDialog.findViewById(com.belmetor.beltalix.R.id.text_view_next);
                textViewSubmit2.setBackground(TimeTableActivity.this.getResources().getDrawable(com.belmetor.beltalix.R.drawable.background_ink_4_round_border));
            }
        });
        if (this.emailDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
            throw null;
        }
        TextView textViewSubmit = (TextView) this.emailDialog.findViewById(com.belmetor.beltalix.R.id.text_view_next);
        // The submit handler receives the title and classId this dialog was opened for.
        textViewSubmit.setOnClickListener(new SubmitEmailClickListener(this, title, classId));
        if (this.emailDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
            throw null;
        }
        if (!this.emailDialog.isShowing()) {
            if (this.emailDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
                throw null;
            }
            this.emailDialog.show();
        }
    }

    /**
     * Wraps the given classes with a leading enrolment_done row and a trailing placement_begins
     * row, so three classes give the adapter five rows. The adapter also gets allClassesCompleted
     * as it stands at this call, and this activity as its listener.
     */
    @Override
    public void showTimetable(ArrayList<Timetable> timeTableList) {
        Intrinsics.checkNotNullParameter(timeTableList, "timeTableList");
        ArrayList data = new ArrayList();
        // Only the seventh constructor argument, a string resource, is set. The other fields are
        // empty strings and false.
        data.add(new Timetable("", "", false, "", "", "", getString(com.belmetor.beltalix.R.string.enrolment_done), "", ""));
        for (Timetable item : timeTableList) {
            data.add(item);
        }
        data.add(new Timetable("", "", false, "", "", "", getString(com.belmetor.beltalix.R.string.placement_begins), "", ""));
        ((RecyclerView) _$_findCachedViewById(com.belmetor.beltalix.R.id.recycler_view_classes_progress)).setAdapter(new TimetableAdapter(data, this.allClassesCompleted, this));
    }

    /**
     * Resolves AppPreferences on the first call and returns that same instance afterwards.
     */
    public final AppPreferences getPrefsUtil() {
        AppPreferences appPreferences = (AppPreferences) this.prefsUtilLazy.getValue();
        return appPreferences;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in a try, so checked exceptions, such as a ParseException from
        // parsing the enrolment date, propagate unchanged through rethrowUnchecked.
        try {
            super.onCreate(savedInstanceState);
            setContentView(com.belmetor.beltalix.R.layout.activity_time_table);
            // The title and back views are looked up inside the cached toolbar view, not through
            // the cache.
            TextView textViewTitle = (TextView) _$_findCachedViewById(com.belmetor.beltalix.R.id.toolbar).findViewById(com.belmetor.beltalix.R.id.text_view_title);
            textViewTitle.setText("Timetable");
            ((ImageView) _$_findCachedViewById(com.belmetor.beltalix.R.id.toolbar).findViewById(com.belmetor.beltalix.R.id.image_view_back)).setOnClickListener(new ActivityFinishClickListener(this));
            // The flag is read only when the intent has extras; otherwise it stays false.
            if (getIntent().getExtras() != null) {
                this.allClassesCompleted = getIntent().getBooleanExtra("isAllClassesCompleted", false);
            }
            final String enrolmentDate = getPrefsUtil().getEnrolmentDate();
            String graduationDate = getPrefsUtil().getGraduationDate();
            // Both dates must be non-empty. If either is empty, the date header is hidden and no
            // calendar is built.
            if (!(enrolmentDate.length() > 0) || !(graduationDate.length() > 0)) {
                ConstraintLayout constraintLayoutTopDate = (ConstraintLayout) _$_findCachedViewById(com.belmetor.beltalix.R.id.constraint_layout_top_date);
                constraintLayoutTopDate.setVisibility(View.GONE);
            } else {
                Locale defaultLocale = Locale.getDefault();
                // Formats today as a two-digit day, an abbreviated month name and a four-digit
                // year in the default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", defaultLocale);
                String format = sdf.format(new Date());
                Intrinsics.checkNotNullExpressionValue(format, "sdf.format(Date())");
                ((TextView) _$_findCachedViewById(com.belmetor.beltalix.R.id.text_view_todays_date)).setText(format);
                // Seven labels, Monday first, one per column of the seven-span grid. The date grid
                // below uses the same column order.
                ArrayList<String> weekDays = new ArrayList<>();
                weekDays.add("M");
                weekDays.add("Tu");
                weekDays.add("W");
                weekDays.add("Th");
                weekDays.add("F");
                weekDays.add("Sa");
                weekDays.add("Su");
                ((RecyclerView) _$_findCachedViewById(com.belmetor.beltalix.R.id.recycler_view_week_days)).setLayoutManager(new GridLayoutManager(this, 7));
                ((RecyclerView) _$_findCachedViewById(com.belmetor.beltalix.R.id.recycler_view_week_days)).setAdapter(new WeekdayAdapter(weekDays));
                // Both bounds are re-read from preferences and parsed with parseUtcDate. A null
                // result makes Calendar.setTime throw inside the try below, leaving dateList
                // empty, and then fails checkNotNull further down.
                Date startDate = DeeplinkNudgeManager.INSTANCE.parseUtcDate(getPrefsUtil().getEnrolmentDate());
                Date endDate = DeeplinkNudgeManager.INSTANCE.parseUtcDate(getPrefsUtil().getGraduationDate());
                final ArrayList<CalendarDateModel> dateArray = new ArrayList<>();
                final ArrayList<Date> dateList = new ArrayList<>();
                try {
                    ArrayList<Date> dates = new ArrayList<>();
                    Calendar startCal = Calendar.getInstance();
                    startCal.setTime(startDate);
                    Calendar endCal = Calendar.getInstance();
                    endCal.setTime(endDate);
                    // Inclusive of both ends, one day per step. The test
                    // compares full instants, including time of day. A start after the end gives
                    // an empty list.
                    while (!startCal.after(endCal)) {
                        dates.add(startCal.getTime());
                        startCal.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    // dateList is filled only after the loop finishes, so a failure part way
                    // through leaves it empty rather than partial.
                    dateList.addAll(dates);
                } catch (Exception e) {
                    // A range that cannot be built leaves the date list empty.
                }
                // New calendars are needed because the loop moved startCal past the end date.
                Calendar startCalendar = Calendar.getInstance();
                Calendar endCalendar = Calendar.getInstance();
                Intrinsics.checkNotNull(startDate);
                startCalendar.setTime(startDate);
                Intrinsics.checkNotNull(endDate);
                endCalendar.setTime(endDate);
                // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7) and chooses the number of
                // leading blanks below.
                int firstDayOfWeek = startCalendar.get(Calendar.DAY_OF_WEEK);
                String simpleName = TimeTableActivity.class.getSimpleName();
                Log.e(simpleName, String.valueOf(firstDayOfWeek));
                // MONTH is zero-based. The year is taken from both the start
                // and end dates.
                int startingMonth = startCalendar.get(Calendar.MONTH);
                int endingMonth = endCalendar.get(Calendar.MONTH);
                int year = startCalendar.get(Calendar.YEAR);
                int endYear = endCalendar.get(Calendar.YEAR);
                // Example: the same month and year gives one abbreviation and the year. Different
                // months in one year give both abbreviations with the year once at the end.
                // Different years put each side's year next to its month.
                if (startingMonth == endingMonth && year == endYear) {
                    TextView textViewDurationMonth = (TextView) _$_findCachedViewById(com.belmetor.beltalix.R.id.text_view_month_duration);
                    textViewDurationMonth.setText(DeeplinkNudgeManager.INSTANCE.getMonthAbbreviation(startingMonth) + " " + year);
                } else {
                    TextView textViewDurationMonth = (TextView) _$_findCachedViewById(com.belmetor.beltalix.R.id.text_view_month_duration);
                    textViewDurationMonth.setText(DeeplinkNudgeManager.INSTANCE.getMonthAbbreviation(startingMonth) + (year == endYear ? "" : " " + year) + "-" + DeeplinkNudgeManager.INSTANCE.getMonthAbbreviation(endingMonth) + " " + endYear);
                }
                int leadingBlanks;
                // The leading blanks plus the one previous-day cell must equal the start day's
                // column in the Monday-first grid. Start on Thursday: 2 blanks, the previous
                // day in column 2, and Thursday in column 3. Start on Monday: 6 blanks, the
                // previous day fills Sunday, and Monday opens the next row. Saturday falls to the
                // default of 4.
                switch (firstDayOfWeek) {
                    case Calendar.SUNDAY:
                        leadingBlanks = 5;
                        break;
                    case Calendar.MONDAY:
                        leadingBlanks = 6;
                        break;
                    case Calendar.TUESDAY:
                        leadingBlanks = 0;
                        break;
                    case Calendar.WEDNESDAY:
                        leadingBlanks = 1;
                        break;
                    case Calendar.THURSDAY:
                        leadingBlanks = 2;
                        break;
                    case Calendar.FRIDAY:
                        leadingBlanks = 3;
                        break;
                    default:
                        leadingBlanks = 4;
                        break;
                }
                // Blank cells placed before the first shown date.
                for (int index = 0; index < leadingBlanks; index++) {
                    // Each blank cell carries no date and all three flags false.
                    dateArray.add(new CalendarDateModel(null, false, false, false, 15, null));
                }
                // Parsed with a pattern ending in a literal Z, in the default time zone. A string
                // that does not match throws ParseException, which the outer handler rethrows.
                Date istCommonDateInstant = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(enrolmentDate);
                // The cell before the range shows the day preceding enrolment.
                Date previousDay;
                if (istCommonDateInstant != null) {
                    Calendar dayBefore = Calendar.getInstance();
                    dayBefore.setTime(istCommonDateInstant);
                    dayBefore.add(Calendar.DAY_OF_MONTH, -1);
                    previousDay = dayBefore.getTime();
                } else {
                    previousDay = null;
                }
                // getDate gives the day of the month. Enrolment on the 1st gives the previous
                // month's last day, 28 to 31.
                String previousDate = String.valueOf(previousDay != null ? Integer.valueOf(previousDay.getDate()) : null);
                dateArray.add(new CalendarDateModel(previousDate, false, false, false));
                int size = dateList.size();
                // One cell per date of the range, in order. The first and last flags mark the two
                // ends of the whole range, not week boundaries. The today flag comes from
                // DateUtils.isToday.
                for (int index = 0; index < size; index++) {
                    boolean isTodayDate = DateUtils.isToday(dateList.get(index).getTime());
                    boolean isFirstDateOfWeek = index == 0;
                    boolean isLastDateOfWeek = index == dateList.size() - 1;
                    String date = String.valueOf(dateList.get(index).getDate());
                    dateArray.add(new CalendarDateModel(date, isTodayDate, isFirstDateOfWeek, isLastDateOfWeek));
                }
                // endDate is copied before adding a day, so endDate itself stays unchanged.
                // setDate rolls over month ends, so a range ending on the 31st shows 1 in this
                // cell.
                Date lastEndDate = new Date(endDate.getTime());
                lastEndDate.setDate(endDate.getDate() + 1);
                String nextDate = String.valueOf(lastEndDate.getDate());
                dateArray.add(new CalendarDateModel(nextDate, false, false, false));
                ((RecyclerView) _$_findCachedViewById(com.belmetor.beltalix.R.id.recycler_view_dates)).setLayoutManager(new GridLayoutManager(this, 7));
                ((RecyclerView) _$_findCachedViewById(com.belmetor.beltalix.R.id.recycler_view_dates)).setAdapter(new CalendarDateAdapter(dateArray));
            }
            ((ConstraintLayout) _$_findCachedViewById(com.belmetor.beltalix.R.id.constraint_layout_top_date)).setOnClickListener(new CalendarOpenClickListener(this));
            // Like the open listener above, this is set whether or not the calendar was built.
            ImageView imageViewCloseDate = (ImageView) _$_findCachedViewById(com.belmetor.beltalix.R.id.image_view_close_calendar);
            imageViewCloseDate.setOnClickListener(new CalendarCloseClickListener(this));
            // Reading the presenter here resolves it if it was not yet resolved, with this
            // activity as its parameter.
            getCalendarPresenter().hideLoading();
            DeeplinkNudgeManager.INSTANCE.trackEvent(this, "TimeTableActivity", new HashMap());
        } catch (Throwable th) {
            // rethrowUnchecked never returns, and the throw here just ends the method under Java's
            // flow rules.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void onDestroy() {
        // Recycling the rows cancels their countdown timers.
        ((RecyclerView) _$_findCachedViewById(com.belmetor.beltalix.R.id.recycler_view_classes_progress)).setAdapter(null);
        super.onDestroy();
        // The presenter is told onDone only after the activity's own teardown.
        getCalendarPresenter().onDone();
    }

    @Override
    public void onStop() {
        super.onStop();
        // emailDialog stays null until showErrorMessage runs, so before then nothing is dismissed.
        // After that, an open email dialog is closed whenever the activity stops.
        if (this.emailDialog != null) {
            Dialog dialog = this.emailDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
                throw null;
            }
            if (dialog.isShowing()) {
                if (this.emailDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailDialog");
                    throw null;
                }
                this.emailDialog.dismiss();
            }
        }
    }

    @Override
    public void showToast(String message, int length) {
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(this, message, length).show();
    }

    /**
     * An empty stored email goes to the presenter's showEmailError. Otherwise BookMockCallActivity
     * starts with the title and class_id extras.
     */
    @Override
    public void onOptionSelected(String title, String classId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(classId, "classId");
        if (!(getPrefsUtil().getUserEmail().length() > 0)) {
            getCalendarPresenter().showEmailError(title, classId);
        } else {
            Intent openErrorOccurredDialog = new Intent(this, BookMockCallActivity.class);
            openErrorOccurredDialog.putExtra("title", title);
            openErrorOccurredDialog.putExtra("class_id", classId);
            startActivity(openErrorOccurredDialog);
        }
    }

    /**
     * Resolves the presenter on the first call and returns the same instance afterwards.
     */
    public final MockCallBookingContract getCalendarPresenter() {
        MockCallBookingContract mockCallBookingContract = (MockCallBookingContract) this.calendarPresenterLazy.getValue();
        return mockCallBookingContract;
    }

    /**
     * Returns the cached view for id, or calls findViewById and caches a non-null result. A
     * missing id returns null on every call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View found = findViewById(id);
            if (found != null) {
                map.put(Integer.valueOf(id), found);
                return found;
            }
            return null;
        }
        return view;
    }

    // Rethrows checked exceptions, such as from date parsing, without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable, checked or not, is thrown as is.
        throw (T) thrown;
    }

    /**
     * Resolves MockCallBookingContract from the receiver's Koin instance with no qualifier, using
     * block to supply the activity parameter.
     */
    public static final class CalendarPresenterLookup extends Lambda implements Function0 {
        public final ComponentCallbacks receiver;
        public final Function0 block;

        public CalendarPresenterLookup(ComponentCallbacks receiver, String qualifier, Scope scope, Function0 block) {
            super(0);
            this.receiver = receiver;
            this.block = block;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = this.receiver;
            return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(MockCallBookingContract.class), null, this.block);
        }
    }

    public static final class PrefsUtilLookup extends Lambda implements Function0 {
        public final ComponentCallbacks receiver;
        public final Function0 block;

        public PrefsUtilLookup(ComponentCallbacks receiver, String qualifier, Scope scope, Function0 block) {
            super(0);
            this.receiver = receiver;
            this.block = block;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = this.receiver;
            // Same kind of lookup for AppPreferences. Here block is null, so no parameters are
            // passed.
            return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, this.block);
        }
    }
}
