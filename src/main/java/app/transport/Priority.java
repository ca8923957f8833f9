package app.transport;

/**
 * Priority levels; every Event requires one of them, never null.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
