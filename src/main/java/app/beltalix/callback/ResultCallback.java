package app.beltalix.callback;

/**
 * Has no failure method, so only start and success reach the listener.
 */
public interface ResultCallback<T> {
    void onStart();

    void onSuccess(T result);
}
