package com.belmetor.beltalix.track_calendar;

import android.content.ComponentCallbacks;

import functions.Producer;

import koinsupport.ComponentContainers;

import app.prefs.AppPreferences;

import qualifiers.DefinitionQualifier;

import resolution.InstanceRequest;

import runtime.ArityLambda;
import runtime.ClassReferences;

/**
 * Resolves PrefsUtil from the owner's root scope on each invoke; the activity wraps it in a lazy
 * value, so that happens once. The name string and qualifier arguments are not used.
 */
public final class PrefsUtilProvider extends ArityLambda implements Producer {
    public final ComponentCallbacks owner;
    public final Producer parameters;

    public PrefsUtilProvider(final ComponentCallbacks componentCallbacks, final String s, final DefinitionQualifier qualifier, final Producer parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return ComponentContainers.of(this.owner).rootScope.resolve(new InstanceRequest("", ClassReferences.of(AppPreferences.class), null, this.parameters));
    }
}
