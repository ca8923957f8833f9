package com.belmetor.beltalix.runner;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's Play services side of Dynamic Links, which Robolectric lacks: an app opened by a link gets the link
 * (its utm_* query values as the link's extensions), an app opened without one gets no link. Building links still
 * goes to the served library, but a short link is made here as Play services makes it (the link's prefix and a short
 * code). The runner registers it in place of the library's registrar.
 */
public class PlayServicesLinks implements ComponentRegistrar {
    private static final String LIBRARY = "com.google.firebase.components:com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar";

    /** Points Firebase's component discovery at this class; call before the content providers start Firebase. */
    static void install(PackageInfo app) {
        for (ServiceInfo s : app.services) {
            if (s.metaData != null && s.metaData.containsKey(LIBRARY)) {
                s.metaData.putString("com.google.firebase.components:" + PlayServicesLinks.class.getName(), s.metaData.getString(LIBRARY));
                s.metaData.remove(LIBRARY);
            }
        }
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseDynamicLinks.class)
                .factory(c -> new Links(new com.google.firebase.dynamiclinks.internal.zze(FirebaseApp.getInstance(), null)))
                .build());
    }

    static final class Links extends FirebaseDynamicLinks {
        private final FirebaseDynamicLinks library;

        Links(FirebaseDynamicLinks library) { this.library = library; }

        @Override
        public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
            return getDynamicLink(intent == null ? null : intent.getData());
        }

        @Override
        public Task<PendingDynamicLinkData> getDynamicLink(Uri link) {
            if (link == null) return Tasks.forResult(null);
            Bundle extensions = new Bundle();
            for (String name : link.getQueryParameterNames()) {
                if (name.startsWith("utm_")) extensions.putString(name, link.getQueryParameter(name));
            }
            return Tasks.forResult(new PendingDynamicLinkData(new DynamicLinkData(link.toString(), link.toString(), 0,
                    System.currentTimeMillis(), extensions, null)));
        }

        @Override
        public DynamicLink.Builder createDynamicLink() { return library.createDynamicLink(); }
    }

    /** Play services' answer to the library's request for a short link. */
    @Implements(className = "com.google.firebase.dynamiclinks.internal.zze", isInAndroidSdk = false)
    public static class ShortLinks {
        @Implementation
        protected Task<ShortDynamicLink> zza(Bundle request) {
            Uri link = Uri.parse(request.getString("domainUriPrefix") + "/" + Integer.toHexString(String.valueOf(request.getParcelable("link")).hashCode()));
            return Tasks.forResult(new ShortDynamicLink() {
                @Override public Uri getShortLink() { return link; }
                @Override public Uri getPreviewLink() { return null; }
                @Override public List<? extends Warning> getWarnings() { return Collections.emptyList(); }
            });
        }
    }
}
