package com.belmetor.beltalix.models

/** The city names webapi/cities returns. */
data class Cities(
    val cities: ArrayList<String>?
)
