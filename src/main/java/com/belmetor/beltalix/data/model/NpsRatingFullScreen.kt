/*
 * Read-only holder of four strings; generated copy() builds altered variants.
 */
package com.belmetor.beltalix.data.model

data class NpsRatingFullScreen(
    val image: String,
    val cta: String,
    val link: String,
    val type: String

)
