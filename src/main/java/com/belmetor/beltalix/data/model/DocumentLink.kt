package com.belmetor.beltalix.data.model

/** The reply of appusers/create_user_doc; its caller reads nothing from it. */
class DocumentLink
