/*
 * Immutable set of login values: a mobile number, a name, a payload, its signature and the name of
 * the signature algorithm. The constructor checks all five for null in parameter order before it
 * assigns anything, so the first null argument is the one reported. No setters exist, so the
 * values stay as given.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class TrueCallerUserLogin {

    private final String mobile;
    private final String name;
    private final String payload;
    /**
     * Kept exactly as passed in; nothing in this class compares it with the payload.
     */
    private final String signature;
    private final String signature_algorithm;

    public TrueCallerUserLogin(String mobile, String name, String payload, String signature, String signature_algorithm) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(signature_algorithm, "signature_algorithm");
        this.mobile = mobile;
        this.name = name;
        this.payload = payload;
        this.signature = signature;
        this.signature_algorithm = signature_algorithm;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final String getSignature_algorithm() {
        return this.signature_algorithm;
    }
}
