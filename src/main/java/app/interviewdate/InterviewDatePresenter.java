/*
 * Drives the interview-date screen: it picks a default date, formats day and month labels,
 * validates a chosen date and logs the screen visit. setupDates gives the view a 15-day offset and
 * sets up the picker. It then stores a default day, month and year, exposed through the getters,
 * before asking the view to update the picker. onDateSelected rejects Sundays with a toast; any
 * other day reaches the view as a noon timestamp through onDateConfirmed. Preferences come lazily
 * from the global Koin container, so none are resolved until trackScreen reads them.
 */
package app.interviewdate;

import android.content.Context;

import app.analytics.DeeplinkNudgeManager;
import app.interviewdate.view.InterviewDateCallbacks;
import app.interviewdate.view.InterviewDateContract;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.data.model.AuthTokenResponse;



import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class InterviewDatePresenter implements InterviewDateContract, KoinComponent {
    /**
     * Used only as the context for the analytics event in trackScreen.
     */
    public final Context context;
    public final InterviewDateCallbacks view;
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000; setupDates multiplies it, so four
     * days ahead is now + 345,600,000 ms.
     */
    public long dayMillis;

    /**
     * selectedDay, selectedMonth and selectedYear hold the default pick in Calendar terms: the day
     * of month counts from 1, the month from 0 (January is 0), and all three are 0 until
     * setupDates runs.
     */
    public int selectedDay;

    public int selectedMonth;

    public int selectedYear;
    /**
     * Kotlin Lazy wrapping the AppPreferences lookup; the lookup runs once, on the first getValue.
     */
    public final Lazy sessionStore$delegate;

    public InterviewDatePresenter(Context context, InterviewDateCallbacks view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        this.context = context;
        this.view = view;
        this.dayMillis = 86400000L;
        // No Koin parameters are passed; this captured null goes straight into get.
        Function0 parameters = null;
        // Resolves AppPreferences from Koin on first access
        this.sessionStore$delegate = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke()
            {
                return InterviewDatePresenter.this.getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters);
            }
        });
    }

    @Override
    public void setupDates() {
        Date date = new Date();
        date.setTime(System.currentTimeMillis() + this.dayMillis * (long)1);
        date = new Date();
        date.setTime(System.currentTimeMillis() + this.dayMillis * (long)15);
        // The offset reaches the view before it is asked to set up the picker.
        this.view.setDaysOffset(15);
        this.view.setupDatePicker();
        Calendar calendar = Calendar.getInstance();
        long now = System.currentTimeMillis();
        // The default pick is four days from now; the month is zero-based.
        calendar.setTimeInMillis(now + this.dayMillis * (long)4);
        this.selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        this.selectedMonth = calendar.get(Calendar.MONTH);
        this.selectedYear = calendar.get(Calendar.YEAR);
        // A default date on a Sunday moves one day further
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            // The clock is read again, so the fallback is five days from this moment; if four days
            // ahead is a Sunday, five days ahead is a Monday, so the default is never a Sunday.
            now = System.currentTimeMillis();
            calendar.setTimeInMillis(now + this.dayMillis * (long)5);
            this.selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
            this.selectedMonth = calendar.get(Calendar.MONTH);
            this.selectedYear = calendar.get(Calendar.YEAR);
        }

        // Called only after the selected fields hold their final default, Sunday case included.
        this.view.updateDatePicker();
    }

    @Override
    public String getMonthName(int month) {
        String monthName;
        switch(month + 1) {
            case 1:
                monthName = "Jan";
                break;
            case 2:
                monthName = "Feb";
                break;
            case 3:
                monthName = "March";
                break;
            case 4:
                monthName = "April";
                break;
            case 5:
                monthName = "May";
                break;
            case 6:
                monthName = "June";
                break;
            case 7:
                monthName = "July";
                break;
            case 8:
                monthName = "August";
                break;
            case 9:
                monthName = "Sept";
                break;
            case 10:
                monthName = "Oct";
                break;
            case 11:
                monthName = "Nov";
                break;
            case 12:
                monthName = "Dec";
                break;
            default:
                monthName = "";
        }

        return monthName;
    }

    @Override
    public void onDateSelected(Integer day, Integer month, Integer year) {
        boolean valid = true;
        Calendar calendar = Calendar.getInstance();
        if (day != null && month != null && year != null) {
            calendar.set(year, month, day);
        }

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.getTimeInMillis();
        System.currentTimeMillis();
        // On a Sunday only the toast reaches the view; onDateConfirmed is not called.
        if (dayOfWeek == Calendar.SUNDAY) {
            this.view.showToast("Sunday can not be selected as Interview Date");
            valid = false;
        }

        if (valid) {
            calendar = Calendar.getInstance();
            // The confirmed date is fixed at noon
            if (day != null && month != null && year != null) {
                calendar.set(year, month, day, 12, 0, 0);
            }

            // Epoch milliseconds of the chosen day at 12:00:00 in the default time zone, or the
            // current time when a part was null.
            long timestamp = calendar.getTimeInMillis();
            this.view.onDateConfirmed(timestamp);
        }

    }

    @Override
    public String getDayOrdinal(int day) {
        String suffix;
        switch(day) {
            case 1:
                suffix = "1st";
                break;
            case 2:
                suffix = "2nd";
                break;
            case 3:
                suffix = "3rd";
                break;
            case 21:
                suffix = "21st";
                break;
            case 22:
                suffix = "22nd";
                break;
            case 23:
                suffix = "23rd";
                break;
            case 31:
                suffix = "31st";
                break;
            default:
                suffix = day + "th";
        }

        return suffix;
    }

    @Override
    public int getSelectedDay() {
        return this.selectedDay;
    }

    @Override
    public int getSelectedMonth() {
        return this.selectedMonth;
    }

    @Override
    public int getSelectedYear() {
        return this.selectedYear;
    }

    @Override
    public long getDayMillis() {
        return this.dayMillis;
    }

    @Override
    public void trackScreen() {
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.context, "INTERVIEWDATENONJOURNEYACTIVITY", new java.util.HashMap());
        AuthTokenResponse response = ((AppPreferences)this.sessionStore$delegate.getValue()).getAuthTokenResponse();
        if (response != null) {
            response.getUserid();
        }

    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
