/*
 * Three mutable flags about a module session, each false by default.
 */
package com.belmetor.beltalix.data.model

data class ModuleSession(
    var session_completed: Boolean = false,
    var video_rating: Boolean = false,
    var module_type_session: Boolean = false
)
