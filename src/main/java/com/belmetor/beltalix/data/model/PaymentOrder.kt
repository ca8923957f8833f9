/*
 * Holds a payment order's id, integer amount, redirect link and status as read-only values.
 */
package com.belmetor.beltalix.data.model

data class PaymentOrder(
    val order_id:String,
    val amount:Int,
    val redirect_link:String,
    val status:String
)
