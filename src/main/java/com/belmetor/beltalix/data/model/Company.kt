/*
 * Holds a company profile with up to three header and detail pairs.
 */
package com.belmetor.beltalix.data.model

/**
 * Only type must be given and may not be null; id defaults to 0 when omitted.
 */
data class Company(
    val name: String?,
    val id: Int = 0,
    val type : String,
    val website: String?,
    val logo: String?,
    val info : String?,
    val detail_1: String?,
    val detail_1_header : String?,
    val detail_2: String?,
    val detail_2_header: String?,
    val detail_3: String?,
    val detail_3_header: String?,
    val tag: String?
)
