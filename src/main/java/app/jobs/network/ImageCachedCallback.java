package app.jobs.network;

/**
 * Receives a single boolean outcome; this interface gives the flag no further meaning.
 */
public interface ImageCachedCallback {
    void onResult(boolean boolean1);
}
