/*
 * Room entity storing an optional icon string and an optional link string.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SandboxResponse(
    var icon: String? = null,
    var link: String? = null
) {
    /**
     * Because id is declared in the body, equals, hashCode and copy ignore it, and Room generates
     * it on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
