/*
 * Declares, beyond ToastPresenter, reacting to a chosen option, receiving the timetable list and
 * showing titled errors.
 */
package app.learn.timetable.contract;

import app.beltalix.callback.ToastPresenter;

import com.belmetor.beltalix.data.model.Timetable;

import java.util.ArrayList;

public interface TimetableContract extends ToastPresenter {
    void onOptionSelected(String showingText, String value);

    void showTimetable(ArrayList<Timetable> list);

    void showErrorMessage(String title, String message);
}
