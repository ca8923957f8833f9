/*
 * Holds one certificate record; every field except approved may be null, so callers must handle
 * missing values.
 */
package com.belmetor.beltalix.data.model

data class Certificate(
    val mobile: String?,
    val userid : String?,
    val course: String?,
    val user_name: String?,
    val program : String?,
    val approved : Boolean,
    val download_link: String?,
    val timestamp: String?,
    val status : String?,
    val enrolment_no : String?
)
