// Stand-in for the qualifier of firebase-datatransport (served only from Google's repository): firebase-messaging
// names it when it registers its components, and asks for its transport as an optional provider.
package com.google.firebase.datatransport;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface TransportBackend {}
