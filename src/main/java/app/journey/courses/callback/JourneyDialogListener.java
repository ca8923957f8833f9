/*
 * Callback for a dialog that reports either an action carrying four string values or its
 * dismissal.
 */
package app.journey.courses.callback;

public interface JourneyDialogListener {
    void onDialogAction(String first, String second, String third, String fourth);

    void onDialogDismiss();
}
