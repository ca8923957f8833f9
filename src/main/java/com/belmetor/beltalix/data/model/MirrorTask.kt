/*
 * Mutable record linking a video and a clue string to question bank ids; all fields must be
 * supplied.
 */
package com.belmetor.beltalix.data.model

data class MirrorTask(
    var id: Int,
    var mirrortask_qb_id: String,
    var mirror_clues: String,
    var question_bank_id: String,
    var video: String
)
