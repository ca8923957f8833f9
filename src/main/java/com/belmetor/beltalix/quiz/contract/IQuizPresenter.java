/*
 * Declares the quiz presenter's operations, all void. One setup call takes module, sub-module,
 * engagement, course and display strings plus an int course progress. Every other call takes no
 * arguments and covers listeners, question flow, the timer, results, re-attempts and teardown.
 */
package com.belmetor.beltalix.quiz.contract;

public interface IQuizPresenter {

    void setUpQuizes(String moduleId, String subModuleId, String engagementId, String engagementName, String engageMentType, String courseId, String courseName, int courseProgress, String title, String description,
                     String type);

    void continueButtonListener();

    void setupMCQs();

    void addPrevButtonListner();

    void moveToNext();

    void addHelpButtonListener();

    void setAssessmentTimer();

    void addNextButtonListner();

    void displayResult();

    void handleNext();


    void destroyQuizPresenter();

    void setReAttempting();
}
