/*
 * Lets the mock score screen receive its list of mock titles and hide its progress indicator; it
 * extends ToastPresenter.
 */
package app.ui.scorecard.contract;

import com.belmetor.beltalix.data.model.MockScoreTitle;

import java.util.ArrayList;

import app.beltalix.callback.ToastPresenter;

public interface MockScoreView extends ToastPresenter {
    void showMockTitles(ArrayList<MockScoreTitle> arrayList);

    void hideProgress();

}
