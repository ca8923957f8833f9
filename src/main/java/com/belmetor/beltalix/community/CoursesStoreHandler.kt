/*
 * Holds the course store cards. fetchCourses asks the back end through a Retrofit API created when
 * the object is first used. readCourses returns the cards saved in the local database, or null
 * when none are saved, and saveCourses replaces the whole saved set.
 */
package com.belmetor.beltalix.community

import app.beltalix.api.CoursesStoreApi
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.CoursesStoreModel
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import j.i.a.o.network.ApiClientWithLogging
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The course store cards: fetched from the back end and kept in the CoursesStoreModel table. */
object CoursesStoreHandler : KoinComponent {
    val preferences: AppPreferences by inject()
    private val database: AbleJobDatabase by inject()
    private val api: CoursesStoreApi = ApiClientWithLogging.getRetrofit().create(CoursesStoreApi::class.java)

    suspend fun fetchCourses(): List<CoursesStoreModel> = api.getCoursesStore()

    suspend fun readCourses(): List<CoursesStoreModel>? = database.jobDao().getCoursesStore().ifEmpty { null }

    suspend fun saveCourses(courses: List<CoursesStoreModel>) {
        // Deleting first means cards the back end no longer returns don't linger after the insert.
        database.jobDao().deleteCoursesStore()
        database.jobDao().insertCoursesStore(courses)
    }
}
