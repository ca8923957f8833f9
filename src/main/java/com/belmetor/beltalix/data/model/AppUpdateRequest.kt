/*
 * Holds a single integer version, the only value this model carries.
 */
package com.belmetor.beltalix.data.model

data class AppUpdateRequest(val version:Int)
