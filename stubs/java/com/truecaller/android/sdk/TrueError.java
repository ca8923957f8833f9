/* Stand-in for the Truecaller SDK 2.x error (not served here). */
package com.truecaller.android.sdk;

public class TrueError {
    public static final int NO_ACCOUNT = 1, USER_CANCELLED = 2;
    private final int type;

    public TrueError(int type) { this.type = type; }

    public int getErrorType() { return type; }

    @Override public String toString() {
        return "TrueError{" + type + ": " + (type == NO_ACCOUNT ? "no Truecaller account on this device" : "cancelled by the user") + "}";
    }
}
