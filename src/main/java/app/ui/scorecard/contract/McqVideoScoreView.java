/*
 * Lets the video MCQ score screen receive its list of video titles and hide its progress
 * indicator; it extends ToastPresenter.
 */
package app.ui.scorecard.contract;

import com.belmetor.beltalix.data.model.McqVideoScoreTitle;

import java.util.ArrayList;

import app.beltalix.callback.ToastPresenter;

public interface McqVideoScoreView extends ToastPresenter {
    void showVideoTitles(ArrayList<McqVideoScoreTitle> arrayList);

    void hideProgress();

}
