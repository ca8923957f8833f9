/*
 * Callbacks a screen implements to show classroom slot data, loading indicators, list or empty
 * states, save and success results, and retries; it also inherits ToastPresenter.
 */
package app.select.time.view;

import com.belmetor.beltalix.data.model.GetSlotForClassroom;

import app.beltalix.callback.ToastPresenter;

public interface ClassroomSlotView extends ToastPresenter {
    void showClassroomSlots(GetSlotForClassroom data);
    void showProgress();
    void hideProgress();
    void showSlotList();
    void showEmptyState();
    void showSaveResult();
    void showSuccess();

    void onRetry();
}
