/*
 * Drives a date-picking screen: onCreate reads the course id and the type, "haveinterviewdate" and
 * "changedate" extras from the launching intent, then has a lazily resolved InterviewDateContract
 * track the screen and set up dates. The overridden InterviewDateCallbacks methods bound the
 * DatePicker, refill the labels from the view model's selected day, month and year, and show
 * toasts. The view model is built by Koin with this activity as its parameter. onDateConfirmed
 * passes the chosen time and every stored extra to InterviewScheduleActivity and closes this
 * screen. View lookups go through a per-activity cache.
 */
package com.belmetor.beltalix.interviewDate;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.interviewdate.DateChangedListener;
import app.interviewdate.SubmitDateClickListener;
import app.interviewdate.view.InterviewDateCallbacks;
import app.interviewdate.view.InterviewDateContract;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.interviewSchedule.InterviewScheduleActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class InterviewDate extends AppCompatActivity implements InterviewDateCallbacks {
    public static final int defaultCode;
    /**
     * Holds the InterviewDateContract, which is looked up only on the first getViewModel() call,
     * once the activity instance exists.
     */
    public final Lazy viewModel$delegate;
    /**
     * These three start as "" and keep that value when the intent carries no extras; courseId is
     * always replaced in onCreate.
     */
    public String courseId;
    public String type;
    /**
     * Compared with "yes" and "no" in updateDatePicker; any other value, "" included, leaves the
     * layout's own texts in place.
     */
    public String haveInterviewDate;
    public boolean changeDate;
    /**
     * Maps view ids to views that were found; only non-null results are stored, so an id missing
     * from the layout is searched again on every call.
     */
    public Map<Integer, View> _$_cachedViewMap;

    static {
        defaultCode = 0;
    }

    public InterviewDate() {
        super();
        this._$_cachedViewMap = new LinkedHashMap<>();
        // The parameters provider runs at lookup time and wraps this activity, so the Koin
        // definition receives the activity as its callbacks target.
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInit(this, "", null, new Function0<Object>() {
            public final Object invoke() {
                return ParametersHolderKt.parametersOf(InterviewDate.this);
            }
        }));
        this.courseId = "";
        this.type = "";
        this.haveInterviewDate = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_date);
        Intent intent = getIntent();
        String courseIdExtra;
        if (intent != null) {
            courseIdExtra = intent.getStringExtra("course_id");
        } else {
            courseIdExtra = null;
        }
        // Throws if there is no intent or no "course_id" extra, so the screen cannot open without
        // a course id.
        Intrinsics.checkNotNull(courseIdExtra);
        courseId = courseIdExtra;

        Bundle extras = getIntent().getExtras();
        // When extras exist but "type" is missing, "ChangeDate" is used; missing "changedate"
        // gives false.
        if (extras != null) {
            type = extras.getString("type", "ChangeDate");
            haveInterviewDate = extras.getString("haveinterviewdate", "");
            changeDate = extras.getBoolean("changedate", false);
        }

        // This first getViewModel() call triggers the Koin lookup through ViewModelInit.
        getViewModel().trackScreen();
        getViewModel().setupDates();
        Button start = (Button) _$_findCachedViewById(R.id.start);
        if (start != null) {
            start.setOnClickListener(new SubmitDateClickListener(this));
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDaysOffset(int offer) {
        DatePicker datePicker = (DatePicker) _$_findCachedViewById(R.id.datePicker);
        if (datePicker != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // The latest selectable date is offer multiples of getDayMillis() after now; with
            // getDayMillis() of 86,400,000 and offer 30 the limit is 2,592,000,000 ms ahead.
            datePicker.setMaxDate(getViewModel().getDayMillis() * offer + currentTimeMillis);
        }
    }

    @Override
    public void updateDatePicker() {
        TextView selectedDate = (TextView) _$_findCachedViewById(R.id.selectedDate);
        if (selectedDate != null) {
            // The label reads as the view model's ordinal for the selected day, a space, then its
            // name for the selected month.
            selectedDate.setText(getViewModel().getDayOrdinal(getViewModel().getSelectedDay()) + " " + getViewModel().getMonthName(getViewModel().getSelectedMonth()));
        }
        DatePicker datePicker = (DatePicker) _$_findCachedViewById(R.id.datePicker);
        if (datePicker != null) {
            // init moves the picker to the selected year, month and day and attaches a fresh
            // DateChangedListener each time this runs.
            datePicker.init(
                    getViewModel().getSelectedYear(),
                    getViewModel().getSelectedMonth(),
                    getViewModel().getSelectedDay(),
                    new DateChangedListener(this)
            );
        }
        TextView recommendDate = (TextView) _$_findCachedViewById(R.id.recommendDate);
        if (recommendDate != null) {
            // fromHtml renders the <b> tags, so only the recommended day and month appear bold.
            recommendDate.setText(Html.fromHtml(
                    "Choose <b>" + getViewModel().getDayOrdinal(getViewModel().getSelectedDay()) +
                            ' ' + getViewModel().getMonthName(getViewModel().getSelectedMonth()) + "</b> for" +
                    " better chance for succeeding"));
        }

        // "yes" retitles the screen and hides the recommendation; "no" retitles it but leaves the
        // recommendation visible.
        if (Intrinsics.areEqual(haveInterviewDate, "yes")) {
            TextView choose = (TextView) _$_findCachedViewById(R.id.choose);
            if (choose != null) {
                choose.setText("When is your Interview?");
            }
            TextView tv1 = (TextView) _$_findCachedViewById(R.id.tv1);
            if (tv1 != null) {
                tv1.setText("We will put together a study-plan\n according to your interview date.");
            }
            TextView selectedDateType = (TextView) _$_findCachedViewById(R.id.tv_selecteddatetype);
            if (selectedDateType != null) {
                selectedDateType.setText("Finish course by ");
            }
            TextView recommendDateView = (TextView) _$_findCachedViewById(R.id.recommendDate);
            if (recommendDateView != null) {
                recommendDateView.setVisibility(View.GONE);
            }
        } else if (Intrinsics.areEqual(haveInterviewDate, "no")) {
            TextView choose = (TextView) _$_findCachedViewById(R.id.choose);
            if (choose != null) {
                choose.setText("Select your deadline");
            }
            TextView tv1 = (TextView) _$_findCachedViewById(R.id.tv1);
            if (tv1 != null) {
                tv1.setText("Complete course by target date\n & we will help you get interviews.");
            }
            TextView selectedDateType = (TextView) _$_findCachedViewById(R.id.tv_selecteddatetype);
            if (selectedDateType != null) {
                selectedDateType.setText("Finish course by ");
            }
        }

        // The note is shown whichever branch ran above.
        TextView noteText = (TextView) _$_findCachedViewById(R.id.noteText);
        if (noteText != null) {
            noteText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupDatePicker() {
        DatePicker datePicker = (DatePicker) _$_findCachedViewById(R.id.datePicker);
        if (datePicker != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // The earliest selectable moment is one getDayMillis() span after now, so the current
            // instant itself cannot be picked.
            datePicker.setMinDate(getViewModel().getDayMillis() + currentTimeMillis);
        }
    }

    @Override
    public void onDateConfirmed(long timeInMillis) {
        Intent interviewScheduleIntent = new Intent(this, InterviewScheduleActivity.class);
        // The time travels as a decimal string because the receiving screen reads it with
        // getString and Long.parseLong; the course id goes out under "courseid", not the
        // "course_id" key read in onCreate.
        interviewScheduleIntent.putExtra("interviewtime", "" + timeInMillis);
        interviewScheduleIntent.putExtra("type", type);
        interviewScheduleIntent.putExtra("changedate", changeDate);
        interviewScheduleIntent.putExtra("courseid", courseId);
        interviewScheduleIntent.putExtra("haveinterviewdate", haveInterviewDate);
        startActivity(interviewScheduleIntent);
        // Finishing means pressing back on the schedule screen does not return to this picker.
        finish();
    }

    public final InterviewDateContract getViewModel() {
        return (InterviewDateContract) this.viewModel$delegate.getValue();
    }

    /**
     * Returns the cached view, else the result of findViewById, storing it only when found;
     * returns null for ids absent from the current layout.
     */
    public View _$_findCachedViewById(final int id) {
        Map<Integer, View> cachedViews = this._$_cachedViewMap;
        View value;
        if ((value = (cachedViews.get(id))) == null) {
            final View viewById = this.findViewById(id);
            if (viewById == null) {
                value = null;
            } else {
                cachedViews.put(id, viewById);
                value = viewById;
            }
        }
        return value;
    }
}
