/*
 * A name with a list of image strings and one link.
 */
package com.belmetor.beltalix.data.model

data class GetSelectedImagesAndName(
    val name: String,
    val images: ArrayList<String>,
    val link: String
)
