/*
 * Pairs a task type with a task id, both required strings.
 */
package com.belmetor.beltalix.data.model

data class AnnouncementUpdateModel(
    val task_type: String,
    val task_id:String
)
