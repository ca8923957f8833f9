/*
 * Checks two job models: Gson fills NewJobCategoriesResponse's renamed fields from snake_case
 * JSON, and NewJobsResponse comes back whole from a Parcel. A hand-built parcel then shows how
 * createFromParcel treats a null id.
 */
package com.belmetor.beltalix.models

import android.os.Parcel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Parcel is an Android class, so the test needs Robolectric's runner to run on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class JobModelsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun categoryJsonFillsTheRenamedFields() {
        // The JSON keys image_tag and post1 are expected to land in imageUrl and jobsResponse1,
        // and no post2 is given.
        val json = "{\"category\":\"Sales\",\"image_tag\":\"img.png\",\"category_tag\":\"sales\"," +
            "\"post1\":{\"id\":\"7\",\"title\":\"Field sales\",\"active\":true,\"guaranteed_response\":false}}"
        val category = Gson().fromJson(json, NewJobCategoriesResponse::class.java)
        assertEquals("img.png", category.imageUrl)
        assertEquals("7", category.jobsResponse1!!.id)
        assertTrue(category.jobsResponse1!!.active)
        // With no post2 key, jobsResponse2 stays null.
        assertEquals(null, category.jobsResponse2)
    }

    @Test
    fun jobSurvivesTheParcelAndANullIdComesBackAsText() {
        val job = NewJobsResponse("7", "Field sales", active = true, slug = "field-sales", guaranteed_response = false)
        val parcel = Parcel.obtain()
        job.writeToParcel(parcel, 0)
        // Rewinds to the start so createFromParcel reads what was just written.
        parcel.setDataPosition(0)
        assertEquals(job, NewJobsResponse.createFromParcel(parcel))
        parcel.recycle()

        // Hand-writes a parcel in the field order createFromParcel reads, with the id and every
        // other string null.
        val noId = Parcel.obtain()
        noId.writeString(null)
        repeat(6) { noId.writeString(null) }
        // Of the two bytes, the 0 is expected to read back as active false and the 1 as
        // guaranteed_response true, as the assertions below check.
        noId.writeByte(0); noId.writeString(null); noId.writeString(null); noId.writeByte(1); noId.writeString(null)
        noId.setDataPosition(0)
        val read = NewJobsResponse.createFromParcel(noId)
        // A null id is read back as the four-letter text "null", not as a null.
        assertEquals("null", read.id)
        assertFalse(read.active)
        assertTrue(read.guaranteed_response)
        noId.recycle()
    }
}
