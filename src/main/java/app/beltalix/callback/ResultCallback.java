package app.beltalix.callback;

/**
 * Start, success and failure reach the listener.
 */
public interface ResultCallback<T> {
    void onStart();

    void onSuccess(T result);

    void onFailure(Throwable t);
}
