/*
 * Single callback that receives the id and value of the chosen option.
 */
package app.learn.option.callback;

public interface OptionSelectListener {
    void onOptionSelected(String id, String value);
}
