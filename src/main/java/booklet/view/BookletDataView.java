package booklet.view;

import app.beltalix.callback.ToastPresenter;

import com.belmetor.beltalix.data.model.BookletDataResponse;

/**
 * View class for presenting view operations.
 */
public interface BookletDataView extends ToastPresenter
{
    /**
     * Receives the whole booklet response at once; toasts come from ToastPresenter.
     */
    void showBookletData(final BookletDataResponse dataList);
}
