package app.profile.step;

/**
 * Callbacks a profile step raises. saveProfile takes every field by position, so callers must keep
 * this argument order.
 */
public interface ProfileStepListener {
    void onSaveClicked();

    void handleNext();

    void moveToNext();

    void onBack();

    void onFieldChanged(String stepType);

    void onSkip();

    void saveProfile(
            String firstName,
            String lastName,
            String email,
            String phone,
            String city,
            String country,
            int experience,
            String primarySkill,
            String role,
            boolean isStudent,
            String tools
    );

    void onError(String message);
}
