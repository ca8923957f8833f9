/*
 * Holds a trainer's image and name, both of which may be null.
 */
package com.belmetor.beltalix.data.model

data class Trainer(
    val image: String?,
    val name: String?
)
