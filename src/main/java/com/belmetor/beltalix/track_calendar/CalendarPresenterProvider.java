package com.belmetor.beltalix.track_calendar;

import android.content.ComponentCallbacks;

import functions.Producer;

import koinsupport.ComponentContainers;

import qualifiers.DefinitionQualifier;

import resolution.InstanceRequest;

import runtime.ArityLambda;
import runtime.ClassReferences;

import trackcalendar.TrackCalendarPresenter;

/**
 * Resolves the calendar presenter from the owner's root scope and passes along the parameters
 * producer, which hands over the activity. The name and qualifier arguments are not kept.
 */
public final class CalendarPresenterProvider extends ArityLambda implements Producer {
    public final ComponentCallbacks owner;
    public final Producer parameters;

    public CalendarPresenterProvider(final ComponentCallbacks componentCallbacks, final String s, final DefinitionQualifier qualifier, final Producer parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return ComponentContainers.of(this.owner).rootScope.resolve(new InstanceRequest("", ClassReferences.of(TrackCalendarPresenter.class), null, this.parameters));
    }
}
