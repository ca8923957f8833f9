/*
 * Identifier record whose id and subjective_qb_id are mutable, while has_self_assessment is
 * read-only.
 */
package com.belmetor.beltalix.data.model

data class SubjectiveID(
    var id: Int,
    var subjective_qb_id: String,
    val has_self_assessment:Boolean
)
