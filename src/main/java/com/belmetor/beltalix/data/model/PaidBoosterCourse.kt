/*
 * Holds a paid booster course's price, page text, trainer details and slide images, with lists of
 * help items, reviews and FAQs typed by the nested classes.
 */
package com.belmetor.beltalix.data.model

import java.util.ArrayList

/**
 * Every property is var and the lists are mutable, so a copy() shares the same lists; only content
 * may be null.
 */
data class PaidBoosterCourse(
    var course: String,
    var booster: String,
    var price: Long,
    var company_logo:String,
    var heading:String,
    var description:String,
    var review_heading:String,
    var trainer_name:String,
    var trainer_image:String,
    var trainer_description:String,
    var trainer_intro:String,
    var content: String?,
    var paidcoursehelp: ArrayList<HelpContent>,
    var paidcoursereview: ArrayList<UserReviews>,
    var paidcoursefaq: ArrayList<FAQ>,
    var slide_image_1:String,
    var slide_image_2:String,
    var slide_image_3:String
){
    /**
     * The nested types are read-only, unlike the outer class.
     */
    data class HelpContent(
        val title:String,
        val content:String
    )
    data class UserReviews(
        val image:String,
        val name:String,
        val company:String,
        val testimonial:String
    )
    data class FAQ(
        val question:String,
        val answer:String
    )
}
