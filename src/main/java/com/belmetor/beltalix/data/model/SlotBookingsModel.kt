/*
 * Holds one slot booking as mutable var properties; only seats is non-null, and timer is the one
 * numeric field, a nullable Long.
 */
package com.belmetor.beltalix.data.model

data class SlotBookingsModel(
    var seats: String,
    var state: String?,
    var image: String?,
    var book_link: String?,
    var start_time: String?,
    var timer: Long?,

    var first_price: String?,
    var rem_price: String?,

    var company_1: String?,
    var company_2: String?,
    var opening_1: String?,
    var opening_2: String?,
)
