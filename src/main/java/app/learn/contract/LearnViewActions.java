/*
 * Defines the calls a presenter can make on the learn screen beyond ToastPresenter's. These show
 * or hide cards, dialogs, shimmer, quotes and feedback prompts; fill the header, course, unit,
 * trainer and progress text; render the step list and attendance; handle tracked user data; and
 * launch intents or links. Every method returns void, so each acts as a one-way command to the
 * view.
 */
package app.learn.contract;

import android.content.Intent;

import com.belmetor.beltalix.data.model.TrackUserData;
import com.belmetor.beltalix.data.model.UserAttendancePercentage;
import com.belmetor.beltalix.models.Step;

import app.beltalix.callback.ToastPresenter;

import java.util.ArrayList;

public interface LearnViewActions extends ToastPresenter {
    void bindContinueButton();

    void fetchFirebaseToken();

    void handleTrackUser(TrackUserData trackUserData);

    void hideImageLayout();

    void hidePendingFeedback();

    void hideQuote();

    void hideRedirectDialog();

    void hideStepShimmer();

    void initHeaderViews();

    void launchIntent(Intent intent, boolean flag);

    void openLink(String link);

    void setCourseTitle(String title);

    void setCurrentTaskProgress(int progress);

    void setUnitText(String text);

    void setUnitTitle(String title);

    void showComment(String comment);

    void showContinueCard();

    void showCourseNotFound();

    void showPendingFeedback();

    void showRatingDialog(int rating);

    void showRedirectDialog();

    void showRevisionCard();

    void showSteps(boolean flag, String title, ArrayList<Step> steps);

    void showTrainer(String name, String detail);

    void updateAttendance(UserAttendancePercentage userAttendancePercentage);
}
