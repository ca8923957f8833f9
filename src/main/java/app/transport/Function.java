package app.transport;

/**
 * Maps a T to a U; TransportFactory takes one that produces byte arrays.
 */
public interface Function<T, U> {
    U apply(T t);
}
