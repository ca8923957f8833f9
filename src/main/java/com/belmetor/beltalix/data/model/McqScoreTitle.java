/*
 * Immutable, titled group of McqScoreData entries; both the title and the list must be non-null.
 */
package com.belmetor.beltalix.data.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class McqScoreTitle {
    private final List<McqScoreData> data;
    private final String title;

    public McqScoreTitle(String title, List<McqScoreData> data) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(data, "data");
        this.title = title;
        this.data = data;
    }

    /**
     * Returns the stored list rather than a copy.
     */
    public final List<McqScoreData> getData() {
        return this.data;
    }

    public final String getTitle() {
        return this.title;
    }
}
