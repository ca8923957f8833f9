/*
 * Contract for the state that the interview schedule flow reads and writes, covering the chosen
 * course, date, slot and type, and the user's details. It also covers submission. Because it
 * extends ActionCallback, implementers must also provide that interface's callbacks.
 */
package app.interview.view;

import app.beltalix.callback.ActionCallback;

public interface InterviewScheduleView extends ActionCallback {
    void reset();

    void setStep(int step);

    String getName();

    String getEmail();

    String getCourseId();

    void setCourseId(String courseId);

    void setGuarantee(boolean guaranteed);

    boolean isGuaranteed();

    void setChanged(boolean changed);

    void setNote(String note);

    void setTimeSlot(String timeSlot);

    String getTimeSlot();

    void setInterviewDate(long timestamp);
    long getDateMillis();

    String getNote();

    void setEnabled(boolean enabled);

    boolean isLoading();

    void setInterviewType(String type);

    String getInterviewType();

    String getSlot();

    /**
     * InterviewNextClickListener checks this before finishing the screen, and calls
     * showValidationError instead when it returns false.
     */
    boolean isSubmitReady();

    void submit();

    void showValidationError();

    void setTitle(String title);

    String getTitle();

    void clearSelection();

    long getUpdatedAt();

    boolean isInterviewGuarantee();
}
