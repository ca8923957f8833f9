/*
 * Holds a string array of tags with a long timestamp, both public and writable.
 */
package app.ui.dialog;

public class TimedStrings {

    public String[] tags;
    public long timestamp;

    public TimedStrings(String data, String[] tags, long timestamp) {
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
