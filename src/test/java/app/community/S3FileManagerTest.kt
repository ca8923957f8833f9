package app.community

import android.net.Uri
import app.data.result.Resource
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class S3FileManagerTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        System.setProperty("beltalix.baseUrl", backend.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("beltalix.baseUrl")
    }

    @Test
    fun uploadsToTheBackEndAndDownloadsTheSameBytes() {
        val context = RuntimeEnvironment.getApplication()
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        val file = File(context.cacheDir, "photo.jpg").apply { writeBytes(bytes) }
        val result = S3FileManager.uploadFile(context, file, Uri.fromFile(file), "community_image") as Resource.Success<*>
        val key = (result.data as String).removePrefix("https://sample-uploads.s3.example/")
        assertTrue(key, key.startsWith("public/community_image/") && key.endsWith(".jpg"))
        val conn = URL(backend.baseUrl() + "sample-uploads/" + key).openConnection()
        assertEquals("image/jpeg", conn.contentType)
        assertArrayEquals(bytes, conn.getInputStream().readBytes())
        val copy = File(context.cacheDir, "copy.jpg")
        assertTrue(S3FileManager.downloadFile(context, key, copy, "sample-uploads"))
        assertArrayEquals(bytes, copy.readBytes())
    }
}
