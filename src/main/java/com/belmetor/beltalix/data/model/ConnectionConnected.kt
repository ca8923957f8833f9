/*
 * Holds a connection's name, image, username and status; every field is nullable.
 */
package com.belmetor.beltalix.data.model

data class ConnectionConnected(
    var name: String?,
    var profile_image: String?,
    var username: String?,
    var status: String?
)
