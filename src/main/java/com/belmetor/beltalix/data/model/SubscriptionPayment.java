/*
 * Groups a description, a redirect link and a list of SubscriptionModel offers into one payment
 * object. All three are checked for null at construction and cannot be reassigned afterwards.
 */
package com.belmetor.beltalix.data.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPayment {
    private final String subscription_description;

    private final ArrayList<SubscriptionModel> subscription_info;
    private final String subscription_redirect_link;

    public SubscriptionPayment(String subscription_description, String subscription_redirect_link, ArrayList<SubscriptionModel> subscription_info) {
        Intrinsics.checkNotNullParameter(subscription_description, "subscription_description");
        Intrinsics.checkNotNullParameter(subscription_redirect_link, "subscription_redirect_link");
        Intrinsics.checkNotNullParameter(subscription_info, "subscription_info");
        this.subscription_description = subscription_description;
        this.subscription_redirect_link = subscription_redirect_link;
        this.subscription_info = subscription_info;
    }

    public final String getSubscription_description() {
        return this.subscription_description;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes offers changes
     * this object's contents.
     */
    public final ArrayList<SubscriptionModel> getSubscription_info() {
        return this.subscription_info;
    }

    public final String getSubscription_redirect_link() {
        return this.subscription_redirect_link;
    }
}
