/*
 * View-side timetable callback that adds nothing beyond ActionCallback's members.
 */
package app.timetable.shared;

import app.beltalix.callback.ActionCallback;

public interface TimetableViewCallback extends ActionCallback {
}
