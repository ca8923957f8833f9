/*
 * Shows who viewed the user's profile. onCreate inflates the layout, calls onStop on the injected
 * viewModel, prepares a LinearLayoutManager, wires the back arrow and logs a PROFILE_USER_VIEWED
 * event with the user id. The ProfileViewersView callbacks then fill the list through showViewers
 * or hide the loader through onViewersEmpty. Pressing back stores the current time under
 * PROFILE_VIEWER_LAST_TIMESTAMP, and onDestroy calls onStart on the viewModel.
 */
package com.belmetor.beltalix.community

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.DeeplinkNudgeManager
import app.community.presenter.ProfileViewerClickListener
import app.community.poll.adapter.ProfileViewersAdapter
import app.community.view.ActionCallback
import app.community.view.ProfileViewersView
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.ProfileViewers
import java.sql.Timestamp
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.parametersOf

class ProfileViewerActivity : AppCompatActivity(), ProfileViewersView {
    private val loader_annime: android.view.View get() = findViewById(R.id.loader_annime)
    private val profile_view_count: android.widget.TextView get() = findViewById(R.id.profile_view_count)
    private val viewer_back_arrow: android.view.View get() = findViewById(R.id.viewer_back_arrow)
    private val viewer_list_holder: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.viewer_list_holder)
    override fun onBackPressed() {
        super.onBackPressed()
        // Stores epoch milliseconds as a decimal string, written after the default back handling
        // has run.
        val timestamp = Timestamp(System.currentTimeMillis()).time.toString()
        prefsUtil.putValue( prefsUtil.prefs, "PROFILE_VIEWER_LAST_TIMESTAMP", timestamp)
    }

    /**
     * Resolved from Koin on first access with this activity as the parameter; the onStop call in
     * onCreate is that first access.
     */
    private val viewModel: ActionCallback by lazy(ProfileViewerViewModelInjector(this, "", null) { parametersOf(this) })
    private var viewers: ArrayList<ProfileViewers> = arrayListOf()
    private var viewersAdapter: ProfileViewersAdapter? = null
    /**
     * Resolved from Koin on first use with no parameters; onCreate reads the user id from it.
     */
    val prefsUtil: AppPreferences by lazy(ProfileViewerPrefsInjector(this, "", null, null))
    /**
     * Created in onCreate, and attached to the list only on the first showViewers setup.
     */
    private var layoutManager: LinearLayoutManager? = null

    override fun onViewersEmpty() {
        loader_annime.visibility = View.GONE
    }

    override fun showViewers(viewers: ArrayList<ProfileViewers>, viewCount: Int) {
        // The first call sets up the layout manager, adapter and animator; later calls swap the
        // adapter's items and redraw every row. If the first call passes an empty list,
        // this.viewers stays empty and the next call builds a new adapter again.
        if (this.viewers.size == 0) {
            viewer_list_holder.layoutManager = layoutManager
            this.viewers = viewers
            viewersAdapter = ProfileViewersAdapter(viewers, this@ProfileViewerActivity)
            viewer_list_holder.adapter = viewersAdapter
            (viewer_list_holder!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        } else {
            viewersAdapter?.let {
                it.items = viewers
                it.notifyDataSetChanged()
            }
        }

        // viewCount comes from the caller, not from the size of the list.
        profile_view_count.text = "Views: $viewCount"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_viewer)

        viewModel.onStop()
        layoutManager = LinearLayoutManager(this)
        viewer_back_arrow.setOnClickListener(
            ProfileViewerClickListener(this)
        )

        val bundle: HashMap<String, Any?> = HashMap()
        bundle["activity"] = ProfileViewerActivity::class.java.simpleName
        bundle["user_id"] = prefsUtil.userData?.userid
        DeeplinkNudgeManager.trackEvent(this, "PROFILE_USER_VIEWED", bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after the default teardown has run.
        viewModel.onStart()
    }
}
