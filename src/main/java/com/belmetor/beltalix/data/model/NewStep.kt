/*
 * Holds one course step parsed from JSON, where template_text and template_name land in comment
 * and image_info, and tasks is the only mutable field.
 */
package com.belmetor.beltalix.data.model

import com.google.gson.annotations.SerializedName

data class NewStep(
    @SerializedName("id")
    val id: Int? ,

    @SerializedName("name")
    val name: String? ,

    @SerializedName("step")
    val step: Int?,

    @SerializedName("template_text")
    val comment: String?,

    @SerializedName("template_image")
    val image_link: String? ,

    @SerializedName("template_name")
    val image_info: String?,

    @SerializedName("tasks")
    var tasks : List<NewTask>?
)
{
    /**
     * Builds a step that carries only tasks, with every other field null.
     */
    constructor(tasks: List<NewTask>?) : this(null , null, null ,null ,null, null, tasks) {
        this.tasks = tasks
    }
}
