/*
 * Holds two image entries, numbered 1 and 2, each made of an image, a call-to-action text and a
 * link. All six values are final and may be null.
 */
package com.belmetor.beltalix.data.model;

public final class WfhOnboardingImages {
    private final String cta_1;
    private final String cta_2;
    private final String image_1;
    private final String image_2;
    private final String link_1;
    private final String link_2;

    /**
     * Arguments come grouped per entry (image, cta, link for entry 1, then the same for entry 2),
     * not in field declaration order, so callers must follow this order.
     */
    public WfhOnboardingImages(String image_1, String cta_1, String link_1, String image_2, String cta_2, String link_2) {
        this.image_1 = image_1;
        this.cta_1 = cta_1;
        this.link_1 = link_1;
        this.image_2 = image_2;
        this.cta_2 = cta_2;
        this.link_2 = link_2;
    }

    public final String getCta_1() {
        return this.cta_1;
    }

    public final String getCta_2() {
        return this.cta_2;
    }

    public final String getImage_1() {
        return this.image_1;
    }

    public final String getImage_2() {
        return this.image_2;
    }

    public final String getLink_1() {
        return this.link_1;
    }

    public final String getLink_2() {
        return this.link_2;
    }
}
