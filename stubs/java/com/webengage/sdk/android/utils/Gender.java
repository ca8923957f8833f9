/* Stand-in for WebEngage's Gender (not served here). */
package com.webengage.sdk.android.utils;

public enum Gender {
    MALE, FEMALE, OTHER;

    public static Gender valueByString(String value) {
        if (value == null) return null;
        for (Gender g : values()) if (g.name().equalsIgnoreCase(value.trim())) return g;
        return null;
    }
}
