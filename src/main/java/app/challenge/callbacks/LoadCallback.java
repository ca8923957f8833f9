/*
 * Reports only whether a load succeeded or failed, with no data attached.
 */
package app.challenge.callbacks;

public interface LoadCallback {
    void onLoadSuccess();
    void onLoadFailure();
}
