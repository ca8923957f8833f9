/*
 * Declares callbacks for text that changed to a given String and for clearing it.
 */
package app.community.view;

public interface TextInputCallback {
    void onTextChanged(String str);
    void onClear();
}
