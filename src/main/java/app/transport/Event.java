/*
 * Immutable event holding a non-null payload and priority, with its code always reported as null.
 * equals accepts any BaseEvent whose code is null and whose payload and priority are equal.
 * hashCode combines those same two values.
 */
package app.transport;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class Event<T>  extends BaseEvent<T> {
    public final T payload;
    public final Priority priority;

    public Event(@Nullable Integer code, T payload, Priority priority) {
        // A null payload or priority fails construction with a NullPointerException carrying the
        // given message.
        Objects.requireNonNull(payload, "Null payload");
        this.payload = payload;
        Objects.requireNonNull(priority, "Null priority");
        this.priority = priority;
    }

    @Override
    @Nullable
    public Integer getCode() {
        return null;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseEvent)) {
            return false;
        }
        BaseEvent<?> baseEvent = (BaseEvent) obj;
        // Because this event's code is null, a BaseEvent with a non-null code can never equal it.
        if (baseEvent.getCode() != null) {
            return false;
        }
        if (this.payload.equals(baseEvent.getPayload()) && this.priority.equals(baseEvent.getPriority())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0xd5009d89 is the hash seed for a null code: (0 ^ 1000003) * 1000003
        return ((0xd5009d89 ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public String toString() {
        return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
