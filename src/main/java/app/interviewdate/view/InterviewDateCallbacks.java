/*
 * Screen operations the date presenter drives: picker setup and refresh, toasts, and confirmed
 * timestamps.
 */
package app.interviewdate.view;

public interface InterviewDateCallbacks {
    void setDaysOffset(int days);
    void updateDatePicker();
    void showToast(String message);
    void setupDatePicker();
    void onDateConfirmed(long timestamp);
}
