/*
 * Immutable record of a person's name, profile image, username and a point count. The three
 * strings must be non-null, while the int is stored as given.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class HiFive {
    private final int other_respect_point;
    private final String profile_image;
    private final String username;

    private final String name;

    /**
     * The last argument fills other_respect_point with no range check, so zero or negative values
     * are kept.
     */
    public HiFive(String name, String profile_image, String username, int other_respect_point) {
        // When more than one string is null, name is checked first, then profile_image, then
        // username.
        Intrinsics.checkNotNullParameter(name, "name"); Intrinsics.checkNotNullParameter(profile_image, "profile_image"); Intrinsics.checkNotNullParameter(username, "username");
        this.name = name;
        this.profile_image = profile_image;
        this.username = username;
        this.other_respect_point = other_respect_point;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOther_respect_point() {
        return this.other_respect_point;
    }

    public final String getProfile_image() {
        return this.profile_image;
    }

    public final String getUsername() {
        return this.username;
    }
}
