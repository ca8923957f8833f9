/*
 * Declares, beyond ActionCallback, submitting a booking body for a user and course, hiding
 * loading, and showing email errors.
 */
package app.learn.timetable.contract;

import app.beltalix.callback.ActionCallback;

import java.util.HashMap;

public interface MockCallBookingContract extends ActionCallback {
    void submitBookingRequest(HashMap<String, String> requestBody, String userId, String courseId);

    void hideLoading();

    void showEmailError(String title, String message);
}
