/*
 * First-class date and mutable flags that drive the first-time tooltip and calendar box.
 */
package com.belmetor.beltalix.data.model

data class FirstTimeModel(
    var first_time_indicator: Boolean,
    val first_class_start_date: String,
    var first_class_indicator: Boolean,
    var first_class_attendance: String,
    var first_time_indicator_box: Boolean,
)
