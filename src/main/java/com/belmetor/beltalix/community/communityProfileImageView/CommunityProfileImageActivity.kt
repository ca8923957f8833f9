/*
 * Shows a community profile picture full size and, on the user's own profile, lets it be replaced.
 * A crop result arriving in onActivityResult is compressed into the cache and handed to the
 * injected presenter together with the crop's URI. showError takes a link, stores it and displays
 * it. showImage is the one place that loads a link, falling back to the default user icon.
 */
package com.belmetor.beltalix.community.communityProfileImageView

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.community.profileimage.BackClickListener
import app.community.profileimage.PicEditClickListener
import app.image.ImageCompressor
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage
import j.i.a.l.profileimage.callback.ImageResultCallback
import j.i.a.l.profileimage.callback.MessageView
import java.io.File
import java.io.FileOutputStream
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** A community profile picture in full; on one's own profile it can be changed (crop, compress, S3 upload). */
class CommunityProfileImageActivity : AppCompatActivity(), MessageView {
    private val presenter: ImageResultCallback by inject { parametersOf(this) }
    val prefsUtil: AppPreferences by inject()
    var viewerMobile: String? = null
    var viewerImage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_profile_image)
        viewerMobile = intent.getStringExtra("viewer_mobile")
        viewerImage = intent.getStringExtra("viewer_image")
        showImage(viewerImage)
        // the switch flag is set when the profile is someone else's: then the picture can't be edited
        val other = intent.getBooleanExtra("community_feed_switch_visible", false)
        val edit = findViewById<View>(R.id.community_profile_pic_edit)
        // The edit button shows only when the switch flag is false and viewerMobile equals the
        // logged-in username; any other profile hides it.
        edit.visibility = if (other || viewerMobile != prefsUtil.userData?.username) View.GONE else View.VISIBLE
        edit.setOnClickListener(PicEditClickListener(this))
        findViewById<View>(R.id.profile_image_back_arrow).setOnClickListener(BackClickListener(this))
    }

    private fun showImage(link: String?) {
        val image = findViewById<ImageView>(R.id.community_profile_full_image)
        if (link.isNullOrEmpty()) image.setImageResource(R.drawable.ic_user)
        else Picasso.get().load(link).placeholder(R.drawable.ic_user).into(image)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests, and cancelled or failed crops, are ignored.
        if (requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        val resultUri = CropImage.getActivityResult(data).uri
        // The copy keeps the cropped file's name in an images folder under the cache directory, so
        // an earlier file of the same name there is overwritten.
        val out = File(cacheDir.path + File.separator + "images" + File.separator + File(resultUri.path).name)
        out.parentFile?.mkdirs()
        // The cropped file is decoded with the 640 and 480 arguments and written as JPEG at
        // quality 75; use closes the stream even if this throws.
        FileOutputStream(out).use { ImageCompressor.decodeBitmap(File(resultUri.path), 640, 480).compress(Bitmap.CompressFormat.JPEG, 75, it) }
        presenter.onImageResult(out, resultUri)
    }

    override fun showError(msg: String?) {
        // The value is treated as an image link: it is kept in viewerImage and loaded, and null or
        // empty shows the default icon.
        viewerImage = msg
        showImage(msg)
    }

    override fun showToast(msg: String?, duration: Int) = Toast.makeText(this, msg, duration).show()
}
