package com.belmetor.beltalix.models

import androidx.room.Entity
import androidx.room.PrimaryKey

import j.j.e.y.b

/**
 * Room keys rows by category, so two responses with the same category map to one row.
 */
@Entity
data class NewJobCategoriesResponse(
    @b("category")
    @PrimaryKey
    var category: String = "",
    @b("image_tag")
    var imageUrl: String?=null,
    @b("category_tag")
    var category_tag: String?=null,
    @b("post1")
    var jobsResponse1: NewJobsResponse?=null,
    @b("post2")
    var jobsResponse2: NewJobsResponse?=null,
    @b("id")
    var id: String?=null,
    @b("userid")
    var userid: String?=null
)
