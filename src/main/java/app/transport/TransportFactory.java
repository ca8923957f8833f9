package app.transport;

/**
 * Builds named Transports from a class and a byte-producing Function; the form without an Encoding
 * is deprecated.
 */
public interface TransportFactory {
    @Deprecated
    <T> Transport<T> createTransport(String name, Class<T> cls, Function<T, byte[]> function);

    <T> Transport<T> createTransportWithEncoding(String name, Class<T> cls, Encoding encoding, Function<T, byte[]> function);
}
