/*
 * One question; every field is nullable and defaults to null, so Question() needs no arguments.
 */
package com.belmetor.beltalix.data.model

data class Question(
    val key: String? = null,
    val options: String? = null,
    val question_text: String? = null,
    val question_type: String? = null,
    val required: Boolean? = null,
    val sentence: String? = null,
    val task_tag: String? = null,
    val value: String? = null
)
