/*
 * Room entity for a contact, keyed by mobile number, with mutable friend and invited flags.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Contact(
    val name:String,
    @PrimaryKey
    val mobile:String,
    var email:String,
    var isAlreadyFriend:Boolean,
    var isAlreadyInvited:Boolean
)
