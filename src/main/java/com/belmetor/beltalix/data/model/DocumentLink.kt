package com.belmetor.beltalix.data.model

import com.google.gson.annotations.SerializedName

/** The reply of appusers/create_user_doc: the page link of the created document. */
class DocumentLink(
    @SerializedName("documentLink")
    var documentLink: String? = null
)
