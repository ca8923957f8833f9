package app.data.result;

/**
 * Success carries data of type T, and Error carries only a message.
 */
public abstract class Resource<T> {
    public final static class Success<T> extends Resource<T> {
        public final T data;
        public Success(T data) {
            super();
            this.data = data;
        }

        public final T getData() {
            return data;
        }

    }

    /**
     * Takes the T the caller expects, so one Error fits any T; it holds no data.
     */
    public final static class Error<T> extends Resource<T> {
        public final String message;
        public Error(String message) {
            super();
            this.message = message;
        }

    }

    public final static class Loading<T> extends Resource<T> {
    }
}
