/*
 * Receives form actions: submit or save five text values, or dismiss or close the form.
 */
package app.location.callback;

public interface FormCallback {
    void submitFormData(String title, String body, String slug, String entity, String cityCode);
    void dismissForm();
    void closeForm();
    void saveFormData(String title, String body, String slug, String entity, String cityCode);
}
