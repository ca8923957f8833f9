/*
 * Holds an authority's public profile as an immutable value: name, image, mobile and three
 * descriptive texts, plus a points total and counts of posts, likes and comments. The six strings
 * are required non-null while the four counts are plain ints, and every getter returns its field
 * unchanged. No value is computed here, so the object only reflects what its builder passed in.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorityProfile {
    private final String name;
    private final String profile_img;
    /**
     * Held separately from the post, like and comment counts; nothing here derives it from them,
     * so the totals can disagree.
     */
    private final int total_points;
    private final String mobile;
    /**
     * Like likesNo and commentsNo, stored with no range check, so a negative count passed in is
     * kept.
     */
    private final int postCount;
    private final int likesNo;
    private final int commentsNo;
    private final String authorityAbout;
    private final String authorityDesignation;
    private final String authorityCompanyName;

    public AuthorityProfile(String name, String profile_img, int total_points, String mobile, int postCount, int likesNo, int commentsNo, String authorityAbout, String authorityDesignation, String authorityCompanyName) {
        // Only the six strings are checked, in parameter order, so the first null one throws
        // before any field is assigned; an empty string still passes.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(profile_img, "profile_img");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(authorityAbout, "authorityAbout");
        Intrinsics.checkNotNullParameter(authorityDesignation, "authorityDesignation");
        Intrinsics.checkNotNullParameter(authorityCompanyName, "authorityCompanyName");
        this.name = name;
        this.profile_img = profile_img;
        this.total_points = total_points;
        this.mobile = mobile;
        this.postCount = postCount;
        this.likesNo = likesNo;
        this.commentsNo = commentsNo;
        this.authorityAbout = authorityAbout;
        this.authorityDesignation = authorityDesignation;
        this.authorityCompanyName = authorityCompanyName;
    }

    public final String getName() {
        return name;
    }

    public final String getProfile_img() {
        return profile_img;
    }

    public final int getTotal_points() {
        return total_points;
    }

    public final String getMobile() {
        return mobile;
    }

    public final int getPostCount() {
        return postCount;
    }

    public final int getLikesNo() {
        return likesNo;
    }

    public final int getCommentsNo() {
        return commentsNo;
    }

    public final String getAuthorityAbout() {
        return authorityAbout;
    }

    public final String getAuthorityDesignation() {
        return authorityDesignation;
    }

    public final String getAuthorityCompanyName() {
        return authorityCompanyName;
    }
}
