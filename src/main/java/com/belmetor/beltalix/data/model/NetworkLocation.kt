/*
 * Holds a user id and location details as optional strings; every field defaults to null, so
 * NetworkLocation() is valid.
 */
package com.belmetor.beltalix.data.model

data class NetworkLocation(
    var userid: String? = null,
    var location: String? = null,
    var latitude: String? = null,
    var address: String? = null,
    var longitude: String? = null,
    var locality: String? = null
)
