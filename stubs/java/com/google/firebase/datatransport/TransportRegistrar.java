// Stand-in for the component registrar of firebase-datatransport (served only from Google's repository): it gives the
// Firebase components the transport factory of the served transport-runtime, over its CCT backend, as the library does;
// firebase-sessions, which Crashlytics needs, asks for it.
package com.google.firebase.datatransport;

import android.content.Context;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import java.util.Collections;
import java.util.List;

public class TransportRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(TransportFactory.class).name("fire-transport")
                .add(Dependency.required(Context.class))
                .factory(c -> {
                    TransportRuntime.initialize(c.get(Context.class));
                    return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
                }).build());
    }
}
