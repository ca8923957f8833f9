package app.ipc;

public final class IpcConstants {

    /**
     * Always 0, assigned once in the static initializer.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        // The returned class loader is not used.
        IpcConstants.class.getClassLoader();
    }

}
