/*
 * Wraps ContactRequest entries in one data list for a request body.
 */
package com.belmetor.beltalix.data.model

data class AddContactRequest(val data:List<ContactRequest>)
