/*
 * Pairs a task group's name with its list of CommitmentCard entries; both are checked for null at
 * construction before either field is assigned.
 */
package com.belmetor.beltalix.data.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommitmentTaskData {
    private final String task_name;
    private final List<CommitmentCard> tasks;

    public CommitmentTaskData(String task_name, List<CommitmentCard> tasks) {
        Intrinsics.checkNotNullParameter(task_name, "task_name");
        // An empty list passes this check; only null is rejected.
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.task_name = task_name;
        this.tasks = tasks;
    }

    public final String getTask_name() {
        return this.task_name;
    }

    public final List<CommitmentCard> getTasks() {
        return this.tasks;
    }
}
