/*
 * Mutable record where only reason may be null, defaulting to null when omitted.
 */
package com.belmetor.beltalix.data.model

data class PlacementMistake(
    var id: Int,
    var lives_deduct: Int,
    var reason: String? = null,
    var showed_to_user: Boolean
)
