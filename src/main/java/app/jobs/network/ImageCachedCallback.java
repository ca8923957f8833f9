package app.jobs.network;

/**
 * Receives whether an image is in the disk cache; a failed check reports false.
 */
public interface ImageCachedCallback {
    void onResult(boolean isCached);
}
