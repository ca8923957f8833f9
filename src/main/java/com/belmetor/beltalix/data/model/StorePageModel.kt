/*
 * Holds one store page entry; id defaults to 0, and every string field is nullable.
 */
package com.belmetor.beltalix.data.model

data class StorePageModel(
    var id: Int = 0,
    var heading: String?,
    var image: String?,
    var course_link: String?,
    var sub_heading: String?,
    var description_image: String?,
    var redirect_button_text: String?
)
