package com.belmetor.beltalix.data.model

/** Marks a task of a course step done, as UserCourseRecord keeps it. */
data class TaskCompletionRequest(
    val course: String,
    val step: Int,
    val task: Int,
    val remark: String
)
