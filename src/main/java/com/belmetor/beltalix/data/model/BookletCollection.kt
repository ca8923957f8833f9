package com.belmetor.beltalix.data.model

/** The track's booklet list holds the BookletResponse rows the course screen shows. */
typealias BookletCollection = BookletResponse
