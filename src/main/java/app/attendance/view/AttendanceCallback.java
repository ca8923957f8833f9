/*
 * Callback with one method, refresh, that asks its implementer to refresh.
 */
package app.attendance.view;

public interface AttendanceCallback {
    public void refresh();
}
