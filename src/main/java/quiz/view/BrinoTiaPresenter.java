/*
 * Declares the quiz screen's presenter calls: showing a question, progress, moving on, results,
 * teardown and the previous-button wiring.
 */
package quiz.view;

public interface BrinoTiaPresenter {
    void showQuestion(String question, String qid,String option1, String option2,String option3,String option4, int i, String explanation);

    void showProgress();

    void handleNext();

    void showResults();

    void destroyQuizPresenter();

    void addPrevButtonListner();
}
