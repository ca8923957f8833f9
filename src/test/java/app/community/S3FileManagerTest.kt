package app.community

import android.net.Uri
import app.data.result.Resource
import com.belmetor.beltalix.BackendRule
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class S3FileManagerTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun uploadsToTheBackEndAndDownloadsTheSameBytes() {
        val context = RuntimeEnvironment.getApplication()
        // Values 0 to 250 repeat over 3000 bytes, so a truncated or reordered copy fails the byte
        // comparison.
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        val file = File(context.cacheDir, "photo.jpg").apply { writeBytes(bytes) }
        val result = S3FileManager.uploadFile(context, file, Uri.fromFile(file), "community_image") as Resource.Success<*>
        val key = (result.data as String).removePrefix("https://sample-uploads.s3.example/")
        assertTrue(key, key.startsWith("public/community_image/") && key.endsWith(".jpg"))
        val conn = URL(backend.server.baseUrl() + "sample-uploads/" + key).openConnection()
        assertEquals("image/jpeg", conn.contentType)
        assertArrayEquals(bytes, conn.getInputStream().readBytes())
        val copy = File(context.cacheDir, "copy.jpg")
        assertTrue(S3FileManager.downloadFile(context, key, copy, "sample-uploads"))
        assertArrayEquals(bytes, copy.readBytes())
    }
}
