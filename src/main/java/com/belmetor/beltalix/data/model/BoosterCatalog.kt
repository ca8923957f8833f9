/*
 * Groups a booster title, popup heading and text, a company link, two carousel images and a list
 * of Booster offers.
 */
package com.belmetor.beltalix.data.model

import java.util.ArrayList

/**
 * paid_courses is a mutable java.util.ArrayList, so any holder can change the shared list.
 */
data class BoosterCatalog(
    val booster_title: String,
    val popup_text: String,
    val popup_heading: String,
    val company_link: String,
    val carousel_image_1: String,
    val carousel_image_2: String,
    val paid_courses: ArrayList<Booster>
)
