/*
 * Turns the date chosen in a DatePicker into a timestamp at 22:00 local time. It sends that
 * timestamp to the tracker as the interview date for the given position, then shows progress and a
 * call dialog.
 */
package app.jobdetail.listeners;

import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ProgressBar;

import app.view.helpers.ViewHelpersKt;
import app.jobdetail.view.JobDetailTracker;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerSubmitListener implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final DatePicker datePicker;
    public final int position;

    public DatePickerSubmitListener(DatePicker datePicker, JobDetailActivity jobDetailActivity, int position) {
        this.datePicker = datePicker;
        this.activity = jobDetailActivity;
        this.position = position;
    }

    public final void onClick(View view) {
        DatePicker datePicker = this.datePicker;
        JobDetailActivity jobDetailActivity = this.activity;
        int position = this.position;
        Intrinsics.checkNotNullParameter(datePicker, "$datePicker");
        Intrinsics.checkNotNullParameter(jobDetailActivity, "this$0");
        int dayOfMonth = datePicker.getDayOfMonth();
        // DatePicker months are zero-based, the same as Calendar.set expects, so no adjustment is
        // needed.
        int month = datePicker.getMonth();
        int year = datePicker.getYear();
        Calendar instance = Calendar.getInstance();
        // The time is fixed at 22:00:00 whatever the current hour is. Milliseconds keep their
        // current value but are not in the output format.
        instance.set(year, month, dayOfMonth, 22, 0, 0);
        TimeZone timeZone = instance.getTimeZone();
        Log.d("Time zone", ViewHelpersKt.newBuilderWithChar('=').append(timeZone.getDisplayName()).toString());
        // Z writes the zone offset without a colon. For example, day 5 of month index 2 gives a
        // string ending in -03-05T22:00:00+0530 on a device at that offset.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        simpleDateFormat.setTimeZone(timeZone);
        String format = simpleDateFormat.format(instance.getTime());
        Log.d("interviewdate", format);
        JobDetailTracker detailViewModel = jobDetailActivity.getDetailViewModel();
        if (detailViewModel != null) {
            // The "gotintdate" tag and the formatted date are sent with the position given at
            // construction.
            detailViewModel.trackApplyJob(jobDetailActivity.userId, position, "gotintdate", format, jobDetailActivity.userMobile);
        }
        ((ProgressBar) jobDetailActivity._$_findCachedViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
        jobDetailActivity.showCallDialog("DATE_PICKER", "SUBMIT_CLICKED");
    }
}
