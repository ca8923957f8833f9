/*
 * Data-side timetable callback that adds nothing beyond ToastPresenter's members.
 */
package app.timetable.shared;

import app.beltalix.callback.ToastPresenter;

public interface TimetableDataCallback extends ToastPresenter {
}
