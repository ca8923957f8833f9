package app.jobs.stt

import android.widget.Toast
import app.community.S3FileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// Downloads the voice file into the local playback path, then plays it.
suspend fun SttAudioPresenter.downloadAndCacheAudioVoice() {
    val mURL = voiceLink
    // Keeps the dot: ".../clip.m4a" gives ".m4a".
    val parsedLink = mURL.substring(mURL.lastIndexOf('.'))
    val filePath = buildPlaybackPath(parsedLink)

    // Bucket is the host's first label; key is everything after the first '/'
    val link = voiceLink.replace("https://", "")
    // "bkt.s3.amazonaws.com/a/clip.m4a" gives key "a/clip.m4a" and bucket "bkt".
    val mKey = link.substring(link.indexOf('/') + 1, link.length)
    val mBucket = link.substring(0, link.indexOf('.'))

    // Only the download runs on IO; the branches below resume on the caller's dispatcher, where
    // the Toast is shown.
    val downloaded = withContext(Dispatchers.IO) {
        S3FileManager.downloadFile(context, mKey, File(filePath), mBucket)
    }

    if (downloaded) {
        repository.addSttAudioFile(filePath)
        playbackPath = filePath
        playRecording()
    } else {
        Toast.makeText(context, "Some error occurred", Toast.LENGTH_SHORT).show()
    }
}
