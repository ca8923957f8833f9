/*
 * Describes one user in the list of likes on a community post: mobile, profile image and name, all
 * required non-null, plus whether the profile is an authority profile.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityLikeListOnPost {
    private final String mobile;
    private final String profile_image;
    private final String name;
    /**
     * Only a flag: this class holds none of the details kept in AuthorityProfile.
     */
    private final boolean authority_profile;

    public CommunityLikeListOnPost(String mobile, String profile_image, String name, boolean authority_profile) {
        // The three string checks run before any assignment, so a null in any of them throws and
        // nothing is stored.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(profile_image, "profile_image");
        Intrinsics.checkNotNullParameter(name, "name");
        this.mobile = mobile;
        this.profile_image = profile_image;
        this.name = name;
        this.authority_profile = authority_profile;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getProfile_image() {
        return profile_image;
    }

    public final String getName() {
        return name;
    }

    public final boolean getAuthority_profile() {
        return authority_profile;
    }
}
