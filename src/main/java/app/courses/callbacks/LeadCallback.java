/*
 * Contract of five callbacks: retry, finish, move on, check two strings, and submit a lead made of
 * nine strings and one boolean flag.
 */
package app.courses.callbacks;

public interface LeadCallback {
    void onRetry();
    void onFinish();
    void submitLead(String phnNum, String email, String course, String campaigns, boolean isButton, String nudgeType, String ezy_form, String form, String setting, String extra);
    boolean isValid(String stringExtra, String stringExtra2);
    void moveToNext();
}
