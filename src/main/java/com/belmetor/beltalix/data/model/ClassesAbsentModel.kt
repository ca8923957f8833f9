/*
 * Numbers of missed classes and days, plus session names, all as text.
 */
package com.belmetor.beltalix.data.model

data class ClassesAbsentModel(
    val noOfClasses: String,
    val noOfDays: String,
    val sessionNames: String
)
