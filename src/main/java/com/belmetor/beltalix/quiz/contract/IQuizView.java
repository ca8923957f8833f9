/*
 * Declares the screen-side operations a quiz view must provide, all returning void so callers
 * change the display only by side effect. Most take no arguments or a single boolean that turns
 * something on or off. The rest carry display strings, an McqQuestion to render, an AnswerAdapter
 * for the answer list, an InAppMessage, progress text with an int, or an Intent with a finish
 * flag. Because they all sit on one interface with no default bodies, an implementation has to
 * supply every one of them.
 */
package com.belmetor.beltalix.quiz.contract;

import android.content.Intent;

import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.models.McqQuestion;

import app.course.widget.AnswerAdapter;

public interface IQuizView {
    void handleBookletNext();

    void handleBookletPrevious();

    void showInAppMessage(InAppMessage inAppInfo);

    void setAudioQuestionLayout(McqQuestion quiz);

    void insertDataOnTimeout();

    void setNextListener();

    void setPrevBtnListener();

    void hideExplanation();

    void showExplanation(String explanation);

    void setContinueBtnListener();

    void animateDeadline();

    void setTimeText(String time);

    void closeQuizActivity();

    void hideMCQSuccessView();

    void hideQuizProgressSection();

    void showMCQCheckingScreen();

    void showQuizProgressSection();

    void showContinueButton();

    void hideContinueButton();

    void setBackButton(boolean enable);

    void closeMCQQuizActivity();

    void setQuizScoreText(String text);

    void setNewQuizLayout();

    void setUpMCQRecycler(AnswerAdapter mcqAdapter);

    void setUpProgressBar(String progressText, int progress);

    void hideProgressBar();

    void showProgressBar();

    void setFinalScoreText(String text);

    void showMCQStartScreen();

    void initialiseClosePopup(boolean prevEnabled);

    void showMCQScreen(McqQuestion mcqQuestion);

    void showMCQSuccessScreen();

    void showMCQFailedScreen(String text);

    void showHideTimedIntro(boolean show);

    void setTimedAssessmentIntroText(String text);

    void showHideTimerText(boolean show);

    void startActivityWithIntent(Intent intent, boolean finish);

    void setUpNextQuiz();

    void hideTip();

    void ShowTip(String tip);

    void showNextSkip();

    void showNextUnlocked();

    void showNextLocked();

    void setTimeAssessment(boolean enable);

    void setTimeCond(boolean enable);

    void hideMCQQuestionsScreen();

    void showNewMCQScreen();

    void hideProgressDialog();

    void showProgressDialog(String message, String courseId, boolean enableLoader);

    void setnextQuizFalied();
}
