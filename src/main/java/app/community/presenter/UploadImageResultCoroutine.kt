/*
 * Uploads the file and its Uri through S3FileManager, using the presenter's context and the
 * "profile_image" label.
 */
package app.community.presenter

import android.net.Uri
import app.community.S3FileManager
import java.io.File

internal suspend fun uploadImageResultCoroutine(presenter: CommunityPostPresenter, file: File, fileUri: Uri) =
    S3FileManager.uploadFile(presenter.context, file, fileUri, "profile_image")
