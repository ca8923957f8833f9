/*
 * Mutable GPS record tied to a user id; coordinates are kept as strings, and every field defaults
 * to null.
 */
package com.belmetor.beltalix.data.model

data class GPSLocation (
     var userid: String? = null,
     var gps_location: String? = null,
     var gps_address: String? = null,
     var gps_latitude: String? = null,
     var gps_longitude: String? = null,
     var gps_locality: String? = null
)
