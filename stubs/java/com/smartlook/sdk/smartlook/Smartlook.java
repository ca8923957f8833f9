/* Stand-in for the Smartlook 1.x session recorder (not served here): keeps the project key and the recording state, records nothing. */
package com.smartlook.sdk.smartlook;

public final class Smartlook {
    private static String apiKey;
    private static boolean recording;

    private Smartlook() { }

    public static void setupAndStartRecording(String key) {
        apiKey = key;
        recording = key != null && !key.isEmpty();
    }
}
