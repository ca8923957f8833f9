/*
 * Binds each ProfileViewers entry to a plain padded TextView showing the name and view count, and
 * attaches a ViewerProfileClickListener built from that entry and this adapter. Count and bind
 * both read items directly.
 */
package app.community.poll.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import com.belmetor.beltalix.community.ProfileViewerActivity
import com.belmetor.beltalix.data.model.ProfileViewers
import org.koin.java.KoinJavaComponent

/** Who viewed my profile: one row a viewer (name, views); a tap opens the viewer's profile. */
class ProfileViewersAdapter(@JvmField var items: ArrayList<ProfileViewers>, @JvmField val activity: ProfileViewerActivity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Koin resolves AppPreferences only when this lazy's value is first read, not when the adapter
     * is built.
     */
    @JvmField val viewModel: Lazy<AppPreferences> = KoinJavaComponent.inject(AppPreferences::class.java)

    override fun getItemCount() = items.size

    /**
     * Each holder wraps a TextView made in code with 24 px padding on every side; nothing is
     * inflated, and viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = items[position]
        (holder.itemView as TextView).text = "${v.name}  (${v.views_count} views)"
        // A new listener is set on each bind, so a recycled row always carries the entry now at
        // its position.
        holder.itemView.setOnClickListener(ViewerProfileClickListener(v, this))
    }
}
