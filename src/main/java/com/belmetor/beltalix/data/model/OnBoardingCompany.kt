/*
 * Mutable holder of one company's onboarding fields; hiring defaults false.
 */
package com.belmetor.beltalix.data.model

data class OnBoardingCompany(
    var tag: String?,
    var logo: String?,
    var hiring: Boolean = false,
    var course_type: String? = "",
    var name: String? = ""
)
