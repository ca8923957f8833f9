/*
 * Mutable feed string with a success flag. The feed is checked for null both at construction and
 * in setFeed. The no-argument constructor goes through the mask constructor to get an empty feed
 * and false.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VACheckList {


    private String feed;
    private boolean success;

    public VACheckList(String feed, boolean success) {
        Intrinsics.checkNotNullParameter(feed, "feed");
        this.feed = feed;
        this.success = success;
    }

    public final String getFeed() {
        return this.feed;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setFeed(String feed) {
        Intrinsics.checkNotNullParameter(feed, "<set-?>");
        this.feed = feed;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    // Bits set in mask mark the arguments that take their default value
    public VACheckList(String feed, boolean success, int mask, DefaultConstructorMarker marker) {
        // Bit 0 (1) replaces feed with an empty string and bit 1 (2) replaces success with false.
        // The substitution happens before delegation, so a null feed with bit 0 set passes the
        // null check.
        this((mask & 1) != 0 ? "" : feed, (mask & 2) != 0 ? false : success);
    }

    public VACheckList() {
        // Mask 3 sets both bits, so the null feed becomes an empty string and success becomes
        // false.
        this(null, false, 3, null);
    }
}
