/*
 * Wraps a Bundle and returns the invitation ID string stored under a fixed extension key, or null
 * when that key is absent.
 */
package com.google.android.gms.internal.appinvite;

import android.os.Bundle;

import j.j.d.m.a_2;

@Deprecated
public final class zzt extends a_2 {
    private final Bundle zzt;

    public zzt(Bundle bundle) {
        this.zzt = bundle;
    }

    @Override
    public final String getInvitationId() {
        return this.zzt.getString("com.google.firebase.appinvite.fdl.extension.InvitationId", null);
    }
}
