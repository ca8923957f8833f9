/*
 * Passes crash data to a held a_2 instance. One overload packs a fatal flag and a timestamp into a
 * Bundle for c. The other hands g a new zzr built from a context, an executor and an optional
 * callback.
 */
package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crash.FirebaseCrash;

import j.j.d.j.a.a_2;

import java.util.concurrent.ExecutorService;

public final class zzq {
    private final a_2 zzan;

    public zzq(a_2 analyticsConnector) {
        this.zzan = analyticsConnector;
    }

    public final void zza(boolean fatal, long timestamp) {
        Bundle bundle = new Bundle();
        // The flag is stored as an int, so true becomes 1 and false becomes 0.
        bundle.putInt("fatal", fatal ? 1 : 0);
        bundle.putLong("timestamp", timestamp);
        // The Bundle goes to c along with the strings "crash" and "_ae".
        this.zzan.c("crash", "_ae", bundle);
    }

    public final void zza(@NonNull Context context, @NonNull ExecutorService executorService, @Nullable FirebaseCrash.a_2 crashCallback) {
        this.zzan.g("crash", new zzr(context, executorService, crashCallback));
    }
}
