/*
 * Models one job posting that Gson fills from JSON, Room declares as an entity keyed by id, and
 * Android can pass between components as a Parcelable. writeToParcel writes the twelve fields in
 * declaration order, with the two Booleans as single bytes, and the Parcel constructor reads them
 * back in that exact order, so the two must change together. CREATOR rebuilds instances through
 * that constructor.
 */
package com.belmetor.beltalix.models

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
data class NewJobsResponse(
        @SerializedName("id")
        @PrimaryKey
        var id: String = "",
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("salary")
        var salary: String? = null,
        @SerializedName("interviewtype")
        var tags: String? = null,
        @SerializedName("location")
        var location: String? = null,
        @SerializedName("company")
        var company: String? = null,


        @SerializedName("image_url")
        var image_url: String? = null,

        @SerializedName("active")
        var active:Boolean=false,

        @SerializedName("slug")
        var slug: String? = null,
        @SerializedName("timestamp")
        var timestamp: String? = null,
        @SerializedName("guaranteed_response")
        var guaranteed_response: Boolean=false,
        @SerializedName("applied_count")
        var applied_count: String? = null
):Parcelable {
        /**
         * Reads in the same order writeToParcel writes; a null id falls back to the text "null"
         * because id is non-null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()?:"null",
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readByte() != 0.toByte(),
                parcel.readString(),
                parcel.readString(),
                parcel.readByte() != 0.toByte(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(title)
                parcel.writeString(salary)
                // tags carries the JSON interviewtype value, not a separate tag list.
                parcel.writeString(tags)
                parcel.writeString(location)
                parcel.writeString(company)
                parcel.writeString(image_url)
                // Written as 1 or 0; the constructor treats any nonzero byte as true.
                parcel.writeByte(if (active) 1 else 0)
                parcel.writeString(slug)
                parcel.writeString(timestamp)
                parcel.writeByte(if (guaranteed_response) 1 else 0)
                parcel.writeString(applied_count)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android looks up this companion by the CREATOR name to unparcel instances.
         */
        companion object CREATOR : Parcelable.Creator<NewJobsResponse> {
                override fun createFromParcel(parcel: Parcel): NewJobsResponse {
                        return NewJobsResponse(parcel)
                }

                /**
                 * Returns an all-null array of the requested size for the framework to fill.
                 */
                override fun newArray(size: Int): Array<NewJobsResponse?> {
                        return arrayOfNulls(size)
                }
        }
}
