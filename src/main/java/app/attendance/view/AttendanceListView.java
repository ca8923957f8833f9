/*
 * View contract for an attendance list: hide loading, show an empty state or a list of
 * AttendanceModel items, plus ToastPresenter.
 */
package app.attendance.view;

import com.belmetor.beltalix.data.model.AttendanceModel;

import app.beltalix.callback.ToastPresenter;

import java.util.ArrayList;

public interface AttendanceListView extends ToastPresenter {

    public void hideLoading();

    public void showEmpty();

    public void showAttendance(ArrayList<AttendanceModel> originalItems);
}
