/*
 * Shows a list of group items that the injected viewModel delivers through the GalteMexView
 * callbacks, plus a join popup and a full-screen video dialog. onCreate builds the layout manager
 * and scroll listener that showGroups later attaches, so it has to run before the first list
 * arrives. Each scroll passes the visible, total and first-visible counts to viewModel.onScroll,
 * and showMoreGroups puts further items at the top of the list. isPopupVisible is shared by the
 * popup toggles and onBackPressed, and the popup and video actions log events tagged with this
 * activity's class name.
 */
package com.belmetor.beltalix.galteMex

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.DeeplinkNudgeManager as EventTracker
import app.prefs.AppPreferences
import app.galtemex.WfhBackClickListener
import app.galtemex.WfhDialogCloseClickListener
import app.galtemex.WfhDialogDismissClickListener
import app.galtemex.WfhDismissListener
import app.galtemex.WfhJoinClickListener
import app.galtemex.WfhNoOpClickListener
import app.galtemex.WfhRefreshClickListener
import app.galtemex.WfhRetryClickListener
import com.belmetor.beltalix.galteMex.adapter.GalteMexAdapter
import com.belmetor.beltalix.galteMex.listener.GalteMexView
import com.belmetor.beltalix.galteMex.listener.WfhItemListener
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.GalteMexModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.squareup.picasso.Picasso
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class GalteMexActivity : AppCompatActivity(), GalteMexView {

    /**
     * Created in onCreate and attached in showGroups, which dereferences it with !!, so that call
     * depends on onCreate having run first.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: GalteMexAdapter? = null
    @JvmField var dialog: Dialog? = null
    /**
     * Set by showJoinPopup and cleared by hideJoinPopup, and onBackPressed reads it to choose
     * between closing the popup and leaving the screen.
     */
    private var isPopupVisible = false
    private val session :AppPreferences by inject()
    /**
     * Koin resolves it with this activity as its parameter, which gives the resolved object the
     * view it calls back into.
     */
    private val viewModel: WfhItemListener by inject { parametersOf(this) }
    /**
     * These getters call findViewById on every access and cache nothing, so they only resolve
     * after setContentView in onCreate.
     */
    private val popup_image get() = findViewById<ImageView>(R.id.popup_image)
    private val header_group_count get() = findViewById<TextView>(R.id.header_group_count)
    private val popup_join_btn get() = findViewById<View>(R.id.popup_join_btn)
    private val loading_lotti_animation get() = findViewById<View>(R.id.loading_lotti_animation)
    private val recycler_wfh_group get() = findViewById<RecyclerView>(R.id.recycler_wfh_group)
    private val load_more_data_progress get() = findViewById<View>(R.id.load_more_data_progress)
    private val back_btn get() = findViewById<View>(R.id.back_btn)
    private val background_black_screen get() = findViewById<View>(R.id.background_black_screen)
    private val join_popup_main_layout get() = findViewById<View>(R.id.join_popup_main_layout)
    private val not_now_btn_txt get() = findViewById<View>(R.id.not_now_btn_txt)
    private val header_image_and_txt get() = findViewById<View>(R.id.header_image_and_txt)
    private val bottom_text get() = findViewById<View>(R.id.bottom_text)

    @SuppressLint("SetTextI18n")
    override fun showLoading() {
        // When the stored value is empty, nothing is bound and the popup views keep their layout
        // defaults.
        if (session.galteMexLinkAndImageLink.isNotEmpty()) {
            // stored as "imageLink|...|memberCount"
            val list = session.galteMexLinkAndImageLink.split(
                "|"
            )
            val requestBuilder = Picasso.get().load(list[0])
            requestBuilder.placeholder(R.drawable.ic_user)
            requestBuilder.into(popup_image,null)
            // For example, a third segment of "25" gives the text "25 members".
            header_group_count.text = list[2] + " members"
            // The join listener receives the whole split list, not just one segment.
            popup_join_btn.setOnClickListener(WfhJoinClickListener(this, list))
        }
    }

    override fun showGroups(data: ArrayList<GalteMexModel>) {
        loading_lotti_animation.visibility = View.GONE
        recycler_wfh_group.layoutManager = layoutManager
        recycler_wfh_group?.addOnScrollListener(scrollListener!!)
        adapter = GalteMexAdapter(data, this)
        recycler_wfh_group.adapter = adapter
        val animator = recycler_wfh_group?.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        // Opens on the last item, so 20 items scroll to position 19.
        recycler_wfh_group.scrollToPosition(data.size - 1)
    }

    override fun hideLoading() {
        // This hides only the load-more progress, and the initial loading animation is hidden by
        // showGroups or showToast.
        load_more_data_progress.visibility = View.GONE
    }

    override fun showMoreGroups(data: ArrayList<GalteMexModel>) {
        adapter?.let {
            val size = data.size
            // Inserting at 0 moves existing items down by size, so with 20 shown and 10 added the
            // old first item ends up at position 10.
            it.contentList.addAll(0, data)
            // Notifying only the inserted range lets RecyclerView keep the current rows instead of
            // rebinding everything.
            it.notifyItemRangeInserted(0, size)
        }
    }

    override fun onBackPressed() {
        if (isPopupVisible) {
            hideJoinPopup()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wfh_group)
        // Started right after setContentView, so view lookups made from its callbacks can resolve.
        viewModel.start()
        back_btn.setOnClickListener(
            WfhBackClickListener(this)
        )
        layoutManager = LinearLayoutManager(this@GalteMexActivity)
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // These stay nullable because layoutManager is nullable, and they are passed to
                // onScroll unchanged.
                val visibleItemCount = layoutManager?.childCount
                val totalItemCount = layoutManager?.itemCount
                val pastVisibleItems = layoutManager?.findFirstVisibleItemPosition()
                viewModel.onScroll(visibleItemCount, totalItemCount, pastVisibleItems)
            }
        }
        background_black_screen.setOnClickListener(
            WfhRefreshClickListener(
                this
            )
        )
        // Setting a click listener makes the popup body clickable, so it takes the taps that land
        // on it rather than letting them reach views beneath.
        join_popup_main_layout.setOnClickListener(WfhNoOpClickListener.INSTANCE)
        not_now_btn_txt.setOnClickListener(
            WfhRetryClickListener(this)
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showError() {
        load_more_data_progress.visibility = View.VISIBLE
    }

    override fun showToast(message: String, toastLength: Int) {
        // Also hides the initial loading animation, so showing a message in place of data does not
        // leave it running.
        loading_lotti_animation.visibility = View.GONE
        Toast.makeText(this@GalteMexActivity, message, toastLength).show()
    }

    /**
     * Reverses showJoinPopup view for view and logs the close event with the same activity tag.
     */
    fun hideJoinPopup() {
        isPopupVisible = false
        background_black_screen.visibility = View.GONE
        header_image_and_txt.visibility = View.GONE
        not_now_btn_txt.visibility = View.GONE
        bottom_text.visibility = View.VISIBLE
        val hashMap = HashMap<String, Any?>()
        hashMap["activity"] = GalteMexActivity::class.simpleName
        EventTracker.trackEvent(this, "JOIN_WFH_GROUP_POPUP_CLOSE",hashMap)
    }

    fun showJoinPopup() {
        isPopupVisible = true
        background_black_screen.visibility = View.VISIBLE
        header_image_and_txt.visibility = View.VISIBLE
        not_now_btn_txt.visibility = View.VISIBLE
        // The bottom text is hidden while the popup is showing and shown again by hideJoinPopup.
        bottom_text.visibility = View.GONE
        val hashMap = HashMap<String, Any?>()
        hashMap["activity"] = GalteMexActivity::class.simpleName
        EventTracker.trackEvent(this, "JOIN_WFH_GROUP_POPUP_OPEN",hashMap)
    }


    /**
     * Each call builds a new full-screen dialog with a transparent background and replaces the
     * dialog field.
     */
    fun playVideo(videoId: String) {
        dialog = Dialog(this)
        dialog?.setContentView(R.layout.video_player_dialog)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        val youtubePlayerView = dialog?.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
        val topLayout = dialog?.findViewById<RelativeLayout>(R.id.top_layout)
        val bottomLayout = dialog?.findViewById<RelativeLayout>(R.id.bottom_layout)
        youtubePlayerView?.apply {
            addYouTubePlayerListener(
                object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        // The video is loaded only once the player reports ready, starting at 0
                        // seconds.
                        youTubePlayer.loadVideo(videoId, 0F)
                    }
                }
            )
        }
        topLayout?.setOnClickListener(
            WfhDialogCloseClickListener(this)
        )
        bottomLayout?.setOnClickListener(
            WfhDialogDismissClickListener(this)
        )
        dialog?.show()
        // The dismiss listener is attached after show() and gets the player view wrapped in a
        // Ref.ObjectRef holder.
        dialog?.setOnDismissListener(
            WfhDismissListener(this, Ref.ObjectRef<YouTubePlayerView?>().apply { element = youtubePlayerView })
        )
        val hashMap = HashMap<String, Any?>()
        hashMap["activity"] = GalteMexActivity::class.simpleName
        EventTracker.trackEvent(this, "WFH_GROUP_VIDEO_POPUP_OPEN",hashMap)
    }

    companion object {
        const val defaultFlag = 0
    }

}
