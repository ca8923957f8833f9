package com.belmetor.beltalix.Announcements;

import android.content.ComponentCallbacks;

import app.prefs.AppPreferences;

import e.a.a.a.g_2;

import n.q.b.Function0;
import n.q.c.Lambda;
import n.q.c.Reflection;

/**
 * Supplies the AppPreferences instance for the activity's preferences delegate, resolved through
 * the given ComponentCallbacks.
 */
public final class PrefsUtilProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $callbacks;
    public final Function0 $block;

    @Override
    public final Object invoke() {
       return l.c.y.a_2.d0(this.$callbacks).a.c(new g_2("", Reflection.a(AppPreferences.class), null, this.$block));
    }

    /**
     * name and scope are not stored. invoke always passes "" and null in their place.
     */
    public PrefsUtilProvider(ComponentCallbacks callbacks, String name, e.a.a.h.a_2 scope, Function0 block) {
       super(0);
       this.$callbacks = callbacks;
       this.$block = block;
    }
}
