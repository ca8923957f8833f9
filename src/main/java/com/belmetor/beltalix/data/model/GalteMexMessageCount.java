/*
 * Wraps one unread message count as an immutable int.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GalteMexMessageCount {
    private final int unread_message;

    public GalteMexMessageCount(int unread_message) {
        this.unread_message = unread_message;
    }

    public final int getUnread_message() {
        return this.unread_message;
    }

    // Bit 1 of defaultsMask replaces unread_message with its default value.
    public GalteMexMessageCount(int unread_message, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : unread_message);
    }

    public GalteMexMessageCount() {
        // Mask 1 makes the delegated constructor drop the passed 0 and use the default, which is
        // also 0, so a new instance reports no unread messages.
        this(0, 1, null);
    }
}
