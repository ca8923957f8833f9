/*
 * Two job-status flags that both default to false when not given.
 */
package com.belmetor.beltalix.data.model

data class TrackJobShowing(
    val joining_date: Boolean = false,
    val student_job_status: Boolean = false
)
