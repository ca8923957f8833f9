/*
 * Wraps one non-null Boolean result that cannot change after construction.
 */
package com.belmetor.beltalix.data.model

data class Update(
    val result: Boolean
)
