package app.transport;

import androidx.annotation.Nullable;

/**
 * Failure callback; the Exception passed in may be null.
 */
public interface ExceptionCallback {
    void onFailure(@Nullable Exception e);
}
