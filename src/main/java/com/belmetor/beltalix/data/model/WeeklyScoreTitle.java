/*
 * Names one module and holds its list of WeeklyScoreModuleData entries; both the name and the list
 * must be non-null at construction. getData returns the stored list itself, so changes made
 * through it show up in this object.
 */
package com.belmetor.beltalix.data.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyScoreTitle {
    private final List<WeeklyScoreModuleData> data;
    private final String Module_name;

    public WeeklyScoreTitle(String Module_name, List<WeeklyScoreModuleData> data) {
        Intrinsics.checkNotNullParameter(Module_name, "Module_name");
        Intrinsics.checkNotNullParameter(data, "data");
        this.Module_name = Module_name;
        this.data = data;
    }

    public final List<WeeklyScoreModuleData> getData() {
        return this.data;
    }

    public final String getModule_name() {
        return this.Module_name;
    }
}
