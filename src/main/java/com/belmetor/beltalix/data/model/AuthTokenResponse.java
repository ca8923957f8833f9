/*
 * Carries the result of an authentication call: a token, a user id and a mobile number, all
 * required non-null, plus a flag for whether the user is new.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenResponse {
    private final String token;
    private final String userid;
    private final String mobile;
    private final boolean new_user;

    public AuthTokenResponse(String token, String userid, String mobile, boolean new_user) {
        // All three string checks run before assignment, so a response missing any of them fails
        // at construction rather than when a getter is later read.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(userid, "userid");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.token = token;
        this.userid = userid;
        this.mobile = mobile;
        this.new_user = new_user;
    }

    public final String getToken() {
        return token;
    }

    public final String getUserid() {
        return userid;
    }

    public final String getMobile() {
        return mobile;
    }

    public final boolean getNew_user() {
        return new_user;
    }
}
