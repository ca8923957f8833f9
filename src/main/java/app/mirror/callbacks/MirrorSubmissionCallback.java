/*
 * Contract for submitting a task answer with its file URL, type and course, with loading and
 * advance hooks.
 */
package app.mirror.callbacks;

public interface MirrorSubmissionCallback {
    void hideLoading();

    void moveToNext();

    void showLoading();

    void submitAnswer(String taskId, String questionId, String answer, String fileUrl, String type, boolean completed, String course);
}
