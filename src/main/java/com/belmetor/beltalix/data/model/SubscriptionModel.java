/*
 * Holds one subscription offer: an id, an image, an amount, a heading, a type, a timeline, texts,
 * a benefit with its amount, a tax percentage, benefit content and a redirect link. The primary
 * constructor uses Kotlin's Intrinsics check to reject a null image or a null type, while every
 * other string may be null. The mask constructor puts 0 in place of selected int arguments and
 * then delegates to the primary constructor. Nine fields are fixed at construction; the timeline,
 * the benefit content and the redirect link can change later through setters.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionModel {

    private final int id;
    private final String subscription_image;
    private final int subscription_amount;
    private final String subscription_heading;
    private final String type;
    /**
     * Not final, unlike most fields here, so setSubscription_timeline can change it after
     * construction.
     */
    private int subscription_timeline;
    private final String subscription_text;
    private final String subscription_benefit;
    private final int subscription_benefit_amount;
    private final int tax_percentage;
    /**
     * Mutable, like redirect_link. Both may be null because the constructor does not check them.
     */
    private String subscription_benefit_content;
    private String redirect_link;

    public SubscriptionModel(int id, String subscription_image, int subscription_amount, String subscription_heading,
                             String type, int subscription_timeline, String subscription_text, String subscription_benefit,
                             int subscription_benefit_amount, int tax_percentage, String subscription_benefit_content,
                             String redirect_link) {
        // Both checks run before any field is assigned, so a null image or type throws and no
        // object is returned. Heading, text, benefit, benefit content and redirect link are not
        // checked.
        Intrinsics.checkNotNullParameter(subscription_image, "subscription_image");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.subscription_image = subscription_image;
        this.subscription_amount = subscription_amount;
        this.subscription_heading = subscription_heading;
        this.type = type;
        this.subscription_timeline = subscription_timeline;
        this.subscription_text = subscription_text;
        this.subscription_benefit = subscription_benefit;
        this.subscription_benefit_amount = subscription_benefit_amount;
        this.tax_percentage = tax_percentage;
        this.subscription_benefit_content = subscription_benefit_content;
        this.redirect_link = redirect_link;
    }

    // Bits set in mask mark the int arguments that take their default value of 0
    public SubscriptionModel(int id, String subscription_image, int subscription_amount, String subscription_heading, String type, int subscription_timeline, String subscription_text, String subscription_benefit, int subscription_benefit_amount, int tax_percentage, String subscription_benefit_content, String redirect_link, int mask, DefaultConstructorMarker marker) {
        // Each mask bit matches the argument's zero-based position: bit 0 (1) is id, bit 2 (4) is
        // amount, bit 5 (32) is timeline, bit 8 (256) is benefit amount and bit 9 (512) is tax.
        // For example, mask 36 = 4 + 32 zeroes amount and timeline and keeps the passed id,
        // benefit amount and tax. String arguments pass through unchanged, so the null checks on
        // image and type still apply.
        this((mask & 1) != 0 ? 0 : id, subscription_image, (mask & 4) != 0 ? 0 : subscription_amount, subscription_heading, type, (mask & 32) != 0 ? 0 : subscription_timeline, subscription_text, subscription_benefit, (mask & 256) != 0 ? 0 : subscription_benefit_amount, (mask & 512) != 0 ? 0 : tax_percentage, subscription_benefit_content, redirect_link);
    }

    public final int getId() {
        return this.id;
    }

    public final String getRedirect_link() {
        return this.redirect_link;
    }

    public final int getSubscription_amount() {
        return this.subscription_amount;
    }

    public final String getSubscription_benefit() {
        return this.subscription_benefit;
    }

    public final int getSubscription_benefit_amount() {
        return this.subscription_benefit_amount;
    }

    public final String getSubscription_benefit_content() {
        return this.subscription_benefit_content;
    }

    public final String getSubscription_heading() {
        return this.subscription_heading;
    }

    public final String getSubscription_image() {
        return this.subscription_image;
    }

    public final String getSubscription_text() {
        return this.subscription_text;
    }

    public final int getSubscription_timeline() {
        return this.subscription_timeline;
    }

    public final int getTax_percentage() {
        return this.tax_percentage;
    }

    public final String getType() {
        return this.type;
    }

    public final void setRedirect_link(String redirect_link) {
        this.redirect_link = redirect_link;
    }

    public final void setSubscription_benefit_content(String subscription_benefit_content) {
        this.subscription_benefit_content = subscription_benefit_content;
    }

    /**
     * The timeline is the only int field that can change after construction.
     */
    public final void setSubscription_timeline(int subscription_timeline) {
        this.subscription_timeline = subscription_timeline;
    }
}
