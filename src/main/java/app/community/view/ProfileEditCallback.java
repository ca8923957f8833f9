/*
 * Declares a single callback that receives two String results.
 */
package app.community.view;

public interface ProfileEditCallback {
    void onResult(String str, String str2);
}
