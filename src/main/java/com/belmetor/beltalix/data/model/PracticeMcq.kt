/*
 * Groups a mutable list of practice questions under an id and a question-bank string.
 */
package com.belmetor.beltalix.data.model

data class PracticeMcq (
        var id: Int,
        var practicemcq_qb_id: String,
        var practicemcq: ArrayList<PracticeMcqQuestion>
)
