/*
 * Receives a chosen answer with its correctness, a cancel, or a submitted pair of user and bot
 * answers.
 */
package app.challenge.callbacks;

public interface ChallengeAnswerCallback {
    void onAnswerSelected(String answer, boolean isCorrect);
    void onCancel();
    void onAnswerSubmitted(String userAnswer, String botAnswer);
}
