package app.transport;

import androidx.annotation.Nullable;

/**
 * An event handed to a Transport: an optional code, the payload and its priority.
 */
public abstract class BaseEvent<T> {
    @Nullable
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
