/*
 * Mutable leaderboard entry where only name is nullable, and streak_completed defaults to false
 * when left out.
 */
package com.belmetor.beltalix.data.model

data class StreakLeaderboard(
    var name: String?,
    var profile_image: String,
    var username: String,
    var streak: Int,
    var streak_completed: Boolean = false
)
