/*
 * Mutable pair that links a mobile number to the value it was referred to. The class declares no
 * constructor, so both fields start as null and are filled through the setters.
 */
package com.belmetor.beltalix.data.model;

public final class UserRefer {
    private String mobile;
    private String referred_to;

    public final String getMobile() {
        return this.mobile;
    }

    public final String getReferred_to() {
        return this.referred_to;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setReferred_to(String referred_to) {
        this.referred_to = referred_to;
    }
}
