package com.belmetor.beltalix.liveJobs;

import android.content.ComponentCallbacks;

import common.LiveJobsViewModel;

import l4.e_2;

import nr.g_2;

import vp.a_2;

import wp.j_2;
import wp.r_2;

/** Resolves the live jobs view model from the dependency container. */
final class ViewModelProvider extends j_2 implements a_2 {
    private final ComponentCallbacks owner;
    private final a_2 parameters;

    /**
     * name and qualifier are not stored. The lookup always passes "" and null in their places, and
     * parameters is forwarded.
     */
    ViewModelProvider(ComponentCallbacks owner, String name, qr.a_2 qualifier,
                      a_2 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // Each invoke does a fresh lookup. The single instance comes from the lazy wrapper in
        // LiveJobsActivity.
        return e_2.e(owner).a.b(
                new g_2("", r_2.a(LiveJobsViewModel.class),
                        null, parameters));
    }
}
