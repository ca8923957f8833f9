/*
 * Wraps the list of applied-job responses in one object; the constructor rejects a null list,
 * though the list may be empty and its elements are not checked.
 */
package com.belmetor.beltalix.data.model;

import com.belmetor.beltalix.models.NewAppliedJobsResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppliedJobListModel {
    private final List<NewAppliedJobsResponse> appliedJobs;

    public AppliedJobListModel(List<NewAppliedJobsResponse> appliedJobs) {
        Intrinsics.checkNotNullParameter(appliedJobs, "appliedJobs");
        this.appliedJobs = appliedJobs;
    }

    public final List<NewAppliedJobsResponse> getAppliedJobs() {
        return appliedJobs;
    }
}
