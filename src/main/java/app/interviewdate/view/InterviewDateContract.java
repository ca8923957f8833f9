/*
 * Presenter side of the interview-date screen: default date setup, label formatting, date
 * validation, getters for the selected date and screen tracking.
 */
package app.interviewdate.view;

public interface InterviewDateContract {
    void setupDates();

    String getDayOrdinal(int day);

    void onDateSelected(Integer day, Integer month, Integer year);

    String getMonthName(int month);

    int getSelectedDay();

    int getSelectedMonth();

    int getSelectedYear();

    long getDayMillis();

    void trackScreen();
}
