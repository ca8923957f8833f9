/*
 * Holds a company user; only username is non-null, and every field is mutable.
 */
package com.belmetor.beltalix.data.model

data class CompanyUsers(
    var name: String?,
    var profile_image : String?,
    var username : String
)
