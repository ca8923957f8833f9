/*
 * Holds a quiz result text, an image and a link, all set once.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class ROIResultModel {
    private final String image;
    private final String link;
    private final String result;

    public ROIResultModel(String result, String image, String link) {
        // Only link is checked for null; result and image may be null, so callers must guard those
        // two.
        Intrinsics.checkNotNullParameter(link, "link");
        this.result = result;
        this.image = image;
        this.link = link;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getResult() {
        return this.result;
    }
}
