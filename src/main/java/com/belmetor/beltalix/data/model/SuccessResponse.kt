/*
 * Holds a single mutable result string, and data-class equality compares only that string.
 */
package com.belmetor.beltalix.data.model

data class SuccessResponse(
    var result: String
)
