/*
 * Same shape as SuccessResponse, but result is read-only, so an instance's value cannot change.
 */
package com.belmetor.beltalix.data.model

data class SuccessResponseX(
    val result: String
)
