/*
 * Carries a friend's name, username and profile image between Android components as a Parcelable,
 * writing the three strings and reading them back in the same fixed order.
 */
package com.belmetor.beltalix.data.model

import android.os.Parcel
import android.os.Parcelable

data class Friend(
    val name: String?,
    val username: String?,
    val profile_image: String?
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; reordering either side would swap
     * fields such as name and username.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(username)
        parcel.writeString(profile_image)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Friend> {
        override fun createFromParcel(parcel: Parcel): Friend = Friend(parcel)
        override fun newArray(size: Int): Array<Friend?> = arrayOfNulls(size)
    }
}
