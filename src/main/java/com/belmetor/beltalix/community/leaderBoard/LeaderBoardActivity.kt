/*
 * Shows the leaderboard screen and lets the user upload a profile picture from it. It implements
 * the LeaderBoardView callbacks: onCreate loads the layout, starts the presenter, and clears the
 * saved leaders map when a new poll date begins. updateList then fills the list and toggles the
 * user's own card. A crop result is compressed into the cache directory and passed to the
 * uploader. On back press the shown leaders are merged into the saved username-to-name map in
 * preferences, which updateList reads to decide whether to show the highlight circles.
 */
package com.belmetor.beltalix.community.leaderBoard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.LeaderBoardModel
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.analytics.DeeplinkNudgeManager
import app.prefs.AppPreferences
import app.leaderboard.CameraNoTopQuizzerClickListener
import app.leaderboard.CameraTopQuizzerClickListener
import app.leaderboard.CloseLeaderBoardClickListener
import app.leaderboard.ProfileClickListener
import leaderboard.adapter.LeaderBoardAdapter
import leaderboard.callback.ImageCaptureCallback
import leaderboard.callback.LeaderBoardView
import app.image.ImageCompressor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class LeaderBoardActivity : AppCompatActivity(), LeaderBoardView {
    /**
     * Each getter calls findViewById on every access, so these views can only be used after
     * setContentView in onCreate.
     */
    private val leader_back_arrow: android.view.View get() = findViewById(R.id.leader_back_arrow)
    private val leader_board_camera_img: android.view.View get() = findViewById(R.id.leader_board_camera_img)
    private val leader_board_image: android.widget.ImageView get() = findViewById(R.id.leader_board_image)
    private val leader_board_img_opacity: android.view.View get() = findViewById(R.id.leader_board_img_opacity)
    private val leader_list_holder: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.leader_list_holder)
    private val leader_loading_text: android.view.View get() = findViewById(R.id.leader_loading_text)
    private val leader_progress_bar: android.view.View get() = findViewById(R.id.leader_progress_bar)
    private val leader_single_card: android.view.View get() = findViewById(R.id.leader_single_card)
    private val own_circle_background: de.hdodenhof.circleimageview.CircleImageView get() = findViewById(R.id.own_circle_background)
    private val own_leader_board_img: android.widget.ImageView get() = findViewById(R.id.own_leader_board_img)
    private val own_leader_board_name: android.widget.TextView get() = findViewById(R.id.own_leader_board_name)
    private val own_leader_circle_background_comm: android.view.View get() = findViewById(R.id.own_leader_circle_background_comm)
    private val own_leader_view_card: android.view.View get() = findViewById(R.id.own_leader_view_card)
    private val own_txt_desc: android.view.View get() = findViewById(R.id.own_txt_desc)

    val prefsUtil: AppPreferences by inject()
    /**
     * Both lazies resolve an ImageCaptureCallback with this activity as the parameter on first
     * .value access: the presenter in onCreate, the uploader only when a cropped image is ready.
     */
    private val uploaderLazy: Lazy<ImageCaptureCallback> = inject<ImageCaptureCallback> { parametersOf(this@LeaderBoardActivity) }
    private val presenterLazy: Lazy<ImageCaptureCallback> = inject<ImageCaptureCallback> { parametersOf(this@LeaderBoardActivity) }

    /**
     * Replaced by each updateList call and read by onBackPressed to merge the shown leaders into
     * preferences.
     */
    @JvmField var leaderBoardList = ArrayList<LeaderBoardModel>()
    private val sdf  = SimpleDateFormat("yyyy-MM-dd")
    private val launchDate: Date  =  Calendar.getInstance().time
    /**
     * Fixed when the instance is constructed, using the yyyy-MM-dd pattern and the default locale;
     * onCreate stores it as the poll date.
     */
    private val todayDate: String =  sdf.format(launchDate)
    override fun updateList(data: ArrayList<LeaderBoardModel>) {
        leaderBoardList = data
        // A new adapter is built on every call, so a repeated update replaces the whole list
        // rather than diffing it.
        leader_list_holder.adapter = LeaderBoardAdapter(data, this)
        (leader_list_holder?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Only an explicit true hides the single card; false or null shows it and loads the
        // profile image into leader_board_image.
        if(prefsUtil.isTopQuizzer() == true){
            leader_single_card.visibility = View.GONE
            own_leader_view_card.visibility = View.VISIBLE
        }else{
            leader_single_card.visibility = View.VISIBLE
            own_leader_view_card.visibility = View.GONE
            Picasso.get().load(prefsUtil.getUserData()?.profileImage)
                    .placeholder(R.drawable.ic_user)
                    .into(leader_board_image,null)
        }
        // With no profile image, the camera icon is shown; nothing in this method hides it again,
        // only showError does.
        if(!prefsUtil.getUserData()?.profileImage.isNullOrEmpty()){
            Picasso.get().load(prefsUtil.getUserData()?.profileImage)
                    .placeholder(R.drawable.ic_user)
                    .into(own_leader_board_img,null)
         } else{
            leader_board_camera_img.visibility = View.VISIBLE
        }
        own_leader_board_name.text = "(You) " + prefsUtil.getUserData()?.name
        // A null map makes this expression null, so it takes the else branch; there
        // _check_user_exist falls back to false and the circles are still shown. Example: map {a:
        // Ann}, username b gives circles visible; username a gives circles hidden.
        if(prefsUtil.getLeaderBoardList()?.isNullOrEmpty() == true ){
            own_leader_circle_background_comm.visibility = View.VISIBLE
            own_circle_background.visibility = View.VISIBLE
        }else{
            // Keys are usernames, as written by onBackPressed.
            val  _check_user_exist = prefsUtil.getLeaderBoardList()?.containsKey(prefsUtil.getUserData()?.username) ?: false
            if( prefsUtil.getLeaderBoardList()?.isNullOrEmpty() == true || !_check_user_exist ){
                own_leader_circle_background_comm.visibility = View.VISIBLE
                own_circle_background.visibility = View.VISIBLE
            }else{
                own_leader_circle_background_comm.visibility = View.GONE
                own_circle_background.visibility = View.GONE
            }
        }
        // Read straight from the raw preferences under this key, defaulting to false, so the
        // description shows until that flag is saved as true.
        val _precoursecheck = prefsUtil.prefs.getBoolean("precoursecompleted", false)

        if(_precoursecheck == false){
            own_txt_desc.visibility = View.VISIBLE
        } else{
            own_txt_desc.visibility = View.GONE
        }

        // Listeners are set again on every update, replacing the previous ones.
        own_leader_board_img.setOnClickListener(CameraTopQuizzerClickListener(this))
        leader_board_img_opacity.setOnClickListener(CameraNoTopQuizzerClickListener(this))
        own_leader_view_card.setOnClickListener(ProfileClickListener(this))
    }

    /**
     * Only hides the loading indicators; the list and cards are left as they are.
     */
    override fun showEmptyView() {
        leader_progress_bar.visibility = View.GONE
        leader_loading_text.visibility = View.GONE
    }

    override fun showToast(message: String, time: Int) {
        Toast.makeText(this, message, time).show()
    }

    /**
     * Despite the name, this displays the image at link in both profile views and hides the camera
     * icon, with the camera drawable as placeholder while loading.
     */
    override fun showError(link: String) {
        leader_board_camera_img.visibility = View.GONE
        Picasso.get().load(link)
                .placeholder(R.drawable.circle_camera_image)
                .into(own_leader_board_img,null)
        Picasso.get().load(link)
                .placeholder(R.drawable.circle_camera_image)
                .into(leader_board_image,null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // result of the image crop screen
            203 -> {
                // Read before checking resultCode; on failure or cancel it is not used.
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    val resultUri = result.uri
                    try {
                        val compressFormat = Bitmap.CompressFormat.JPEG
                        // Output goes to an images folder under the cache directory, reusing the
                        // cropped file's name, so a later crop with the same name overwrites it.
                        val path = this.cacheDir.path + File.separator + "images"
                        val name = File(resultUri.path).name
                        var fileOutput = File(path + File.separator + name)
                        val parent = fileOutput.parentFile
                        // The folder is created on first use; mkdirs' result is not checked, so a
                        // failure shows up as an IOException from the stream.
                        if (!parent.exists()) {
                            parent.mkdirs()
                        }
                        var fos: FileOutputStream? = null
                        try {
                            fos = FileOutputStream(fileOutput)
                            // The decoded bitmap from ImageCompressor (given 640 and 480) is
                            // written as JPEG at quality 75.
                            ImageCompressor.decodeBitmap(File(resultUri.path),640,480).compress(compressFormat, 75, fos)
                        } finally {
                            // Runs even if compression throws; fos stays null if the stream could
                            // not be opened.
                            fos?.flush()
                            fos?.close()
                        }
                        fileOutput = File(path + File.separator + name)
                        // First access resolves the uploader; it gets the compressed file plus the
                        // original crop URI.
                        uploaderLazy.value.uploadImage(fileOutput,resultUri)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this,"Error Occurred.Image can't be cropped.Try Again!",Toast.LENGTH_SHORT).show()
                    }
                }else{
                    // A cancelled crop and a failed crop show the same message.
                    Toast.makeText(this,"Error Occurred.Image can't be cropped.Try Again!",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun pickProfileImage (){
        val params = hashMapOf<String,Any?>()
        params["user_id"] = prefsUtil.getUserData()?.userid
        // The analytics event is logged before the permission check, so it is logged even when
        // only a permission request follows.
        DeeplinkNudgeManager.logEvent(this, "LEADER_BOARD_PROFILE_PIC_UPLOAD_START",params)
        if (DeeplinkNudgeManager.needsStoragePermission(this)) {
            DeeplinkNudgeManager.requestStoragePermission(this)
        } else {
            // A square crop with guidelines, started for result on this activity, so its result
            // comes back through onActivityResult.
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAspectRatio(1, 1)
                    .start(this)
        }
    }

    /**
     * super is not called, so the default finish does not run; instead the saved leaders are
     * updated and the community screen is opened.
     */
    override fun onBackPressed() {
        // Each model becomes a one-entry map merged into the saved map; a repeated username keeps
        // the last name. Example: saved {a: Ann} and list [b: Bob] gives {a: Ann, b: Bob}; an
        // empty list leaves preferences untouched.
        for(model in leaderBoardList){
            var _leader_map = hashMapOf<String,String>()
            _leader_map[model.username] = model.name
            when{
                prefsUtil.getLeaderBoardList()?.isNullOrEmpty() == false -> {
                    // This branch is reached only when the saved map is non-null and non-empty.
                    val _tempMap = prefsUtil.getLeaderBoardList()!!
                    _tempMap.putAll(_leader_map)
                    prefsUtil.setLeaderBoardList(_tempMap)
                }
                else -> prefsUtil.setLeaderBoardList(_leader_map)
            }
        }
        val intent = Intent(this,CommunityPostActivity::class.java)
        // The community screen receives this extra under the leaderboard_rate key.
        intent.putExtra("leaderboard_rate","App_rating_popup")
        startActivity(intent)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leader_board)
        // Called after setContentView so the presenter's callbacks can reach the views.
        presenterLazy.value.initialise()
        leader_back_arrow.setOnClickListener(CloseLeaderBoardClickListener(this))

        // on a new poll date, store today's date and clear the saved leaders
        if(!DeeplinkNudgeManager.isToday(prefsUtil.getDailyPollDate().toString()) || prefsUtil.getDailyPollDate().isNullOrEmpty()){
            // A null date becomes the text null via toString before isToday sees it; the
            // isNullOrEmpty check also covers a missing date.
            prefsUtil.setDailyPollDate(todayDate)
            // The stored map is replaced with an empty one only if it currently holds entries, so
            // highlights restart for the new day.
            if(prefsUtil.getLeaderBoardList()?.isNullOrEmpty() == false){
                val _prevLeaderList = hashMapOf<String,String>()
                prefsUtil.setLeaderBoardList(_prevLeaderList)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter stop its pending work; .value returns the instance already resolved
        // in onCreate.
        presenterLazy.value.onCancelled()
    }
}
