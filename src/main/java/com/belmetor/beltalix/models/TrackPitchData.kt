package com.belmetor.beltalix.models

import j.j.e.y.b

/**
 * All fields default to null, so users must handle any of them absent.
 */
data class TrackPitchData(
        @b("tag")
        var tag: String? = null,
        @b("title")
        var title: String? = null,
        @b("link")
        var link: String? = null,
        @b("image")
        var image: String? = null
)
