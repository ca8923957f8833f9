/*
 * One-method callback that hands a single boolean to its receiver.
 */
package app.jobs.network;

public interface ToggleCallback {
    void onToggle(boolean boolean1);
}
