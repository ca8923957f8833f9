/* Stand-in for the Truecaller SDK 2.x shared profile (not served here). */
package com.truecaller.android.sdk;

public class TrueProfile {
    public String phoneNumber, firstName, lastName, payload, signature, signatureAlgorithm;
}
