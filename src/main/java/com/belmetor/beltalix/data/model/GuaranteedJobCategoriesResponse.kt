/*
 * Describes a job category record that Room stores, Gson fills from JSON keys such as post1 to
 * post4 and image_tag, and Android can write into a Parcel. Up to four job posts ride along with
 * each category, together with an optional id and a visibility flag. The parcel constructor must
 * read fields in exactly the order that writeToParcel writes them, because a Parcel holds values
 * by position, not by name. CREATOR rebuilds instances through that constructor.
 */
package com.belmetor.beltalix.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.belmetor.beltalix.models.NewJobsResponse

import com.google.gson.annotations.SerializedName

/**
 * Because category is the primary key, two records with the same category name map to the same
 * row; it defaults to an empty string, so the key is never null.
 */
@Entity
data class GuaranteedJobCategoriesResponse(
    @PrimaryKey
    @SerializedName("category")
    var category: String="",
    @SerializedName("sub_heading_category")
    var subHeadingCategory:String?= null,
    @SerializedName("image_tag")
    var imageUrl: String? = null,
    @SerializedName("category_tag")
    var category_tag:String?= null,
    @SerializedName("post1")
    var jobsResponse1: NewJobsResponse? = null,
    @SerializedName("post2")
    var jobsResponse2: NewJobsResponse? = null,
    @SerializedName("post3")
    var jobsResponse3: NewJobsResponse? = null,
    @SerializedName("post4")
    var jobsResponse4: NewJobsResponse? = null,
    @SerializedName("id")
    var id:String?= null,
    @SerializedName("visible")
    var visible:Boolean?= null
) : Parcelable {
    /**
     * Reads values in the same order writeToParcel writes them. A null category becomes an empty
     * string, and visible comes back null when null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(NewJobsResponse::class.java.classLoader),
        parcel.readParcelable(NewJobsResponse::class.java.classLoader),
        parcel.readParcelable(NewJobsResponse::class.java.classLoader),
        parcel.readParcelable(NewJobsResponse::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(subHeadingCategory)
        parcel.writeString(imageUrl)
        parcel.writeString(category_tag)
        parcel.writeParcelable(jobsResponse1, flags)
        parcel.writeParcelable(jobsResponse2, flags)
        parcel.writeParcelable(jobsResponse3, flags)
        parcel.writeParcelable(jobsResponse4, flags)
        parcel.writeString(id)
        // writeValue keeps a null visible flag distinct from false, which writing a plain boolean
        // could not do.
        parcel.writeValue(visible)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so that Parcelable code can find it; newArray returns an
     * array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<GuaranteedJobCategoriesResponse> {
        override fun createFromParcel(parcel: Parcel): GuaranteedJobCategoriesResponse = GuaranteedJobCategoriesResponse(parcel)
        override fun newArray(size: Int): Array<GuaranteedJobCategoriesResponse?> = arrayOfNulls(size)
    }
}
