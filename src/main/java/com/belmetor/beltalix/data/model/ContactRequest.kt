/*
 * Contact email, name and phone; each has a default, so any may be omitted.
 */
package com.belmetor.beltalix.data.model

data class ContactRequest (
    val contact_email: String ="",
    val contact_name: String ="",
    val contact_phone: String =""
)
