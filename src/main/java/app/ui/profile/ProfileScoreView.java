/*
 * View contract that a profile score presenter calls to render scores and screen state: counts, VA
 * and MCQ tag counts, weekly counts, titles, loaders, empty, error and retry states. It extends
 * ToastPresenter, and it only declares methods, so what each call shows depends on the class that
 * implements it.
 */
package app.ui.profile;

import android.content.Intent;

import com.belmetor.beltalix.data.model.McqTagsCount;
import com.belmetor.beltalix.data.model.ZalviNor;
import com.belmetor.beltalix.data.model.VATagsCount;
import com.belmetor.beltalix.data.model.weeklyModuleScoreCountProfile;

import java.util.HashMap;

import app.beltalix.callback.ToastPresenter;

public interface ProfileScoreView extends ToastPresenter {
    void showScoreCount(int count);
    void showLoader();
    void hideLoader();
    void showEmpty();
    void showError(String message);

    void showVaTags(VATagsCount vaTagsCount);
    void showMcqTags(McqTagsCount mcqTagsCount);
    void showParams(HashMap<String, String> params);
    void showZalviNor(ZalviNor zalviNor);
    void showTitle(String title);
    void showSubtitle(String subTitle);
    void showWeeklyCount(weeklyModuleScoreCountProfile weeklyScoreCount);
    /**
     * The caller builds the intent; the finish flag is passed to the implementation, which decides
     * what it does with the current screen.
     */
    void openIntent(Intent intent, boolean finish);
    void showContent();
    void dismissDialog();
    void showProgress();
    void hideProgress();
    void showMessage(String message);
    void showEmptyState();
    void setLoading(boolean loader);
    void showStatus(String videoStatus, boolean visible);
    void showNetworkError();
    void showRetry();
}
