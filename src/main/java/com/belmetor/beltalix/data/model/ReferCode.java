/*
 * Mutable holder of five optional strings for a referral: course id, mobile, poc, refer code and
 * type. A new instance has all of them null, and each field is filled separately through its own
 * setter.
 */
package com.belmetor.beltalix.data.model;

import org.jetbrains.annotations.Nullable;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field starts null
 * until its setter is called.
 */
public final class ReferCode {
    @Nullable
    private String course_id;
    @Nullable
    private String mobile;
    @Nullable
    private String poc;
    @Nullable
    private String refer_code;
    @Nullable
    private String type;

    /**
     * Every getter here can return null, both for a value never set and for one set to null.
     */
    @Nullable
    public final String getCourse_id() {
        return this.course_id;
    }

    @Nullable
    public final String getMobile() {
        return this.mobile;
    }

    @Nullable
    public final String getPoc() {
        return this.poc;
    }

    @Nullable
    public final String getRefer_code() {
        return this.refer_code;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public final void setCourse_id(@Nullable String course_id) {
        this.course_id = course_id;
    }

    public final void setMobile(@Nullable String mobile) {
        this.mobile = mobile;
    }

    public final void setPoc(@Nullable String poc) {
        this.poc = poc;
    }

    public final void setRefer_code(@Nullable String refer_code) {
        this.refer_code = refer_code;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }
}
