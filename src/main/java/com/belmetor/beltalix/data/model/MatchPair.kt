/*
 * Holds one match-pair question, with left and right sides and subtype, all mutable.
 */
package com.belmetor.beltalix.data.model

data class MatchPair(
    var id:Int,
    var matchpair_qb_id: String,
    var left : String,
    var right : String,
    var question : String,
    var subtype: String,
    )
