package app.transport;

/**
 * Empty typed interface that both TransportFactory creation methods return.
 */
public interface Transport<T> {
}
