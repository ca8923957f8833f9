/*
 * A zero-argument function that fetches the FriendsView presenter from the Koin container reached
 * through the given component. HofFriendActivity supplies parameters holding itself and wraps the
 * function in a lazy value, so one presenter is built per activity.
 */
package com.belmetor.beltalix.halloffame.hofFriend;

import android.content.ComponentCallbacks;

import app.friends.view.FriendsView;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

public final class HofFriendPresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(FriendsView.class), null, this.parameters);
    }

    public HofFriendPresenterProvider(ComponentCallbacks componentCallbacks, String name, Scope scope, Function0 parameters) {
        // An arity of zero matches Function0; the name and scope arguments are not kept.
        super(0);
        this.callbacks = componentCallbacks;
        this.parameters = parameters;
    }
}
